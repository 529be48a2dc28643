/*
 * Robolectric tests that drive touch gestures through TouchClickListener and TouchFrameLayout and
 * check what they report. swipe sends a down, moves and an up to a fresh View and returns the
 * ClickExtraInfo passed to the listener, or null if none was. The click tests check which gestures
 * are reported, their score and coordinates, and the click flag for plain, deeplink and style-nine
 * material. The layout tests check the recorded touch state and that an ordinary click still
 * fires.
 */
package ad.interaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ad.sdk.base.model.AdMaterial;
import ad.sdk.base.model.UnifiedAdParams;
import ad.sdk.core.track.ClickExtraInfo;
import ad.sdk.core.ui.widget.interaction.strategy.TouchClickStrategy;

@RunWith(RobolectricTestRunner.class)
public class AdInteractionTest {
    /**
     * Three points on one line: path 50 + 50 = 100, end-to-end distance 100, score 1.0.
     */
    private static final float[] STRAIGHT = {0, 0, 50, 0, 100, 0};
    /**
     * Enabled, minimum distance 50, pass bar 0.8, deeplink pass bar 0.9.
     */
    private static final TouchClickStrategy STRATEGY = new TouchClickStrategy(false, 50, 0.8, 0.9);

    // down, moves and up through the x, y pairs; returns what was reported
    private static ClickExtraInfo swipe(AdMaterial material, float... xy) {
        return swipe(new TouchClickListener(getApplication(), material, STRATEGY), xy);
    }

    private static ClickExtraInfo swipe(TouchClickListener touchListener, float... xy) {
        View view = new View(getApplication());
        // One-slot array so the lambda can store the report; it stays null when no click is
        // reported.
        ClickExtraInfo[] reported = new ClickExtraInfo[1];
        touchListener.setListener((v, info) -> reported[0] = info);
        view.setOnTouchListener(touchListener);
        for (int i = 0; i < xy.length; i += 2) {
            // The first pair is the down, the last the up, any between are moves; the event time
            // is the array index.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(0, i, action, xy[i], xy[i + 1], 0));
        }
        return reported[0];
    }

    @Test
    public void straightSwipeIsReportedAsClick() {
        ClickExtraInfo info = swipe(new AdMaterial(1, true, null), STRAIGHT);
        assertEquals(-1, info.getClickFlag());
        assertEquals(1.0, info.getScore(), 1e-6);
        assertEquals(100, info.getRawX());
    }

    @Test
    public void touchesThatAreNoClickAreSwallowed() {
        AdMaterial plain = new AdMaterial(1, true, null);
        // Distance 10 is under the minimum of 50.
        assertNull(swipe(plain, 0, 0, 10, 0));
        // Disabled strategy.
        assertNull(swipe(new TouchClickListener(getApplication(), plain, new TouchClickStrategy(true, 50, 0.8, 0.9)), STRAIGHT));
        // Null params.
        assertNull(swipe(new TouchClickListener(getApplication(), (UnifiedAdParams) null, STRATEGY, 1), STRAIGHT));
        // Material with clicks switched off.
        assertNull(swipe(new AdMaterial(1, false, null), STRAIGHT));
        // Path 141.4 + 100 = 241.4 against a distance of 100 scores about 0.41, below 0.8.
        assertNull(swipe(plain, 0, 0, 100, 100, 100, 0));
    }

    @Test
    public void deeplinkAndStyleNineSetTheFlag() {
        AdMaterial deeplink = new AdMaterial(1, true, "app://open");
        assertEquals(1, swipe(deeplink, STRAIGHT).getClickFlag());
        assertNull(swipe(deeplink, 0, 0, 50, 30, 100, 0)); // scores 0.86: passes 0.8, not 0.9
        UnifiedAdParams params = new UnifiedAdParams(new AdMaterial(1, false, null), new AdMaterial(9, true, null));
        // The primary refuses clicks and the secondary has style 9 and accepts them; the flag is
        // still expected to be 1.
        assertEquals(1, swipe(new TouchClickListener(getApplication(), params, STRATEGY, 2), STRAIGHT).getClickFlag());
    }

    private static void touch(TouchFrameLayout layout, float downAt, int action, float endAt) {
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, downAt, downAt, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, endAt, endAt, 0));
    }

    @Test
    public void recordsTouchAndKeepsClick() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TouchFrameLayout layout = new TouchFrameLayout(activity);
        boolean[] clicked = new boolean[1];
        layout.setOnClickListener(v -> clicked[0] = true);
        activity.setContentView(layout);
        long before = System.currentTimeMillis();
        // Down at (10, 10), up at (40, 40).
        touch(layout, 10, MotionEvent.ACTION_UP, 40);
        assertTrue(layout.isTouchPressed() && layout.hasMoved() && layout.getTouchTime() >= before);
        // The click is expected only after queued main-looper work runs.
        ShadowLooper.idleMainLooper();
        assertTrue(clicked[0]);
    }

    @Test
    public void stillTouchAndCancelHaveNotMoved() {
        TouchFrameLayout still = new TouchFrameLayout(getApplication());
        // Down and up both at (5, 5), so nothing moved.
        touch(still, 5, MotionEvent.ACTION_UP, 5);
        assertFalse(still.hasMoved());
        // a cancel marks the touch released but keeps the earlier up point (0, 0)
        TouchFrameLayout cancelled = new TouchFrameLayout(getApplication());
        touch(cancelled, 0, MotionEvent.ACTION_CANCEL, 50);
        assertTrue(cancelled.isTouchPressed() && !cancelled.hasMoved());
    }
}
