/*
 * Turns a touch gesture on an ad view into a click report when the gesture and the ad material
 * pass the strategy's checks. The ad material comes straight from a constructor or from unified
 * params, where ad type 2 picks the secondary material. From down through up, the strategy
 * collects raw-coordinate track points. On release the code checks distance, click enablement, the
 * strategy score and, for deeplink styles, a second score, then hands a ClickExtraInfo to the
 * listener given through setListener. Every path returns true, so the view consumes all touch
 * events.
 */
package ad.interaction;

import android.content.Context;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import com.vivo.mobilead.nnative.NativeManager;

import ad.sdk.base.model.AdMaterial;
import ad.sdk.base.model.UnifiedAdParams;
import ad.sdk.core.track.ClickExtraInfo;

import ad.sdk.core.ui.widget.interaction.strategy.AdClickListener;
import ad.sdk.core.ui.widget.interaction.strategy.TouchClickStrategy;

public class TouchClickListener implements View.OnTouchListener {
    private AdClickListener listener;
    private float downX = 0;
    private float downY = 0;
    private Context context;
    private TouchClickStrategy strategy;
    private AdMaterial adMaterial;

    public TouchClickListener(Context context, UnifiedAdParams unifiedAdParams, TouchClickStrategy strategy, int adType) {
        init(context, unifiedAdParams, strategy, adType);
    }

    public TouchClickListener(Context context, AdMaterial adMaterial, TouchClickStrategy strategy) {
        this.context = context;
        this.strategy = strategy;
        this.adMaterial = adMaterial;
    }

    /**
     * With null params the material stays null, and onTouch then ignores every gesture.
     */
    private void init(Context context, UnifiedAdParams unifiedAdParams, TouchClickStrategy strategy, int adType) {
        this.context = context;
        this.strategy = strategy;
        if(unifiedAdParams != null) {
            this.adMaterial = adType == 2 ? unifiedAdParams.getSecondaryMaterial() : unifiedAdParams.getPrimaryMaterial();
        }
    }

    public void setListener(AdClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent touchEvent) {
        // A missing context, strategy or material, or a disabled strategy, swallows the event
        // without recording any track point.
        if(context == null){
            return true;
        }
        if (strategy == null || strategy.isDisabled()) {
            return true;
        }
        if (adMaterial == null) {
            return true;
        }

        if (touchEvent.getAction() == MotionEvent.ACTION_DOWN) {
            downX = touchEvent.getRawX();
            downY = touchEvent.getRawY();
            // Resetting on down keeps points from the previous gesture out of this gesture's
            // score.
            strategy.reset();

            strategy.addTrackPoint(new Pair<>(downX, downY));

        } else if (touchEvent.getAction() == MotionEvent.ACTION_MOVE) {
            strategy.addTrackPoint(new Pair<>(touchEvent.getRawX(), touchEvent.getRawY()));

        } else if (touchEvent.getAction() == MotionEvent.ACTION_UP) {
            float eventX = touchEvent.getRawX();
            float eventY = touchEvent.getRawY();
            strategy.addTrackPoint(new Pair<>(eventX, eventY));
            // only a gesture covering at least the strategy's minimum distance is handled as a click
            double moveDistance = Math.sqrt(Math.pow((eventX - downX), 2) + Math.pow((eventY - downY), 2));
            // Example: down at (100,100) and up at (103,104) give a distance of 5, so with a
            // minimum distance of 10 nothing is reported.
            if (moveDistance >= strategy.getMinDistance()) {
                if (!adMaterial.isClickEnabled()) {
                    return true;
                }

                double score = strategy.computeScore(adMaterial);
                if (!strategy.isScorePassed(score)) {
                    return true;
                }

                // The flag stays -1 unless the style is a deeplink style that passed its extra
                // score, or style 9; both of those set it to 1.
                int clickFlag = -1;
                if (adMaterial.isDeeplinkStyle(adMaterial.getAdStyle())) {
                    double deeplinkScore = strategy.computeDeeplinkScore(adMaterial);
                    if (!strategy.isDeeplinkScorePassed(deeplinkScore)) {
                        return true;
                    }
                    clickFlag = 1;
                } else if (adMaterial.getAdStyle() == 9) {
                    clickFlag = 1;
                }

                ClickExtraInfo extraInfo = new ClickExtraInfo();
                // Any throw while filling the extra info is swallowed, so the click is still
                // reported with only the fields set before the throw.
                try {
                    extraInfo.setClickFlag(clickFlag).setScore(score)
                            .setRawX((int) touchEvent.getRawX())
                            .setRawY((int) touchEvent.getRawY())
                            .setX((int) touchEvent.getX())
                            .setY((int) touchEvent.getY())
                            .setArea(NativeManager.a().getArea(view))
                            .setHandlerJump(NativeManager.a().handlerJump(view));
                } catch (Throwable t) {
                }
                // setListener must have been called before a release that passes every check.
                listener.onAdClick(view, extraInfo);
            }
        }
        return true;
    }
}
