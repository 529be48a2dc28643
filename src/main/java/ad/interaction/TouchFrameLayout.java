/*
 * Frame layout that records its own touch positions and release time in a TouchTracker and exposes
 * them through the TouchStateProvider getters. Down records the start point, up records the end
 * point and a release time, and cancel only marks the release. Each event then goes on to the
 * normal FrameLayout handling.
 */
package ad.interaction;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.annotation.NonNull;
import com.vivo.mobilead.unified.base.annotation.Nullable;

import ad.sdk.core.touch.TouchStateProvider;
import ad.sdk.core.track.TouchTracker;

public class TouchFrameLayout extends FrameLayout implements TouchStateProvider {

    private String downState = "1";
    private String moveState = "3";
    private String upState = "5";

    /**
     * There is one tracker per layout, so the getters report whatever the latest gesture left
     * behind.
     */
    private final TouchTracker touchTracker = new TouchTracker();

    @Override
    public long getTouchTime() {
        return touchTracker.getTouchTime();
    }

    @Override
    public boolean hasMoved() {
        return touchTracker.hasMoved();
    }

    @Override
    public boolean isTouchPressed() {
        return touchTracker.isTouchPressed();
    }

    public TouchFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public TouchFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchTracker.recordDown(event.getX(),event.getY()); //记录x，y点击坐标
                break;
            case MotionEvent.ACTION_UP:
                touchTracker.recordUp(event.getX(),event.getY());
                touchTracker.markReleased(true,System.currentTimeMillis());
                break;
            // A cancelled gesture gets a release time but no up point.
            case MotionEvent.ACTION_CANCEL:
                touchTracker.markReleased(true,System.currentTimeMillis());
                break;
            default:
                break;
        }
        // The result comes from FrameLayout. If the layout is not clickable, that default returns
        // false on down, and the later up or cancel is not delivered here.
        return super.onTouchEvent(event);
    }
}
