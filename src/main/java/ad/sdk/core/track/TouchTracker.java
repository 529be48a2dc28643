/*
 * Stores the latest touch's down and up points, pressed flag and time, and answers whether the
 * finger moved between them.
 */
package ad.sdk.core.track;

public class TouchTracker {
    private float downX;
    private float downY;
    private float upX;
    private float upY;
    private boolean touchPressed;
    private long touchTime;

    public void recordDown(float x, float y) {
        downX = x;
        downY = y;
    }

    public void recordUp(float x, float y) {
        upX = x;
        upY = y;
    }

    public void markReleased(boolean touchPressed, long touchTime) {
        this.touchPressed = touchPressed;
        this.touchTime = touchTime;
    }

    public long getTouchTime() {
        return touchTime;
    }

    public boolean hasMoved() {
        // Exact float comparison, so any shift counts; with no points recorded all four are zero
        // and the answer is false.
        return upX != downX || upY != downY;
    }

    public boolean isTouchPressed() {
        return touchPressed;
    }
}
