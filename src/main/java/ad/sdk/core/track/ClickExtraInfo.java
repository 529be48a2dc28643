/*
 * Mutable report of one ad click: a flag, a gesture score, raw and local coordinates, a view area
 * and a jump flag. Each setter returns the same instance, so callers can fill all fields in one
 * chained expression. Fields never set keep the Java defaults of zero or false.
 */
package ad.sdk.core.track;

public class ClickExtraInfo {
    /**
     * The tests expect -1 for a plain click and 1 for a deeplink or style-nine click.
     */
    private int clickFlag;
    private double score;
    /**
     * A straight swipe ending at x 100 is expected to report 100 here.
     */
    private int rawX;
    private int rawY;
    private int x;
    private int y;
    private int area;
    private boolean handlerJump;

    public ClickExtraInfo setClickFlag(int clickFlag) {
        this.clickFlag = clickFlag;
        return this;
    }

    public ClickExtraInfo setScore(double score) {
        this.score = score;
        return this;
    }

    public ClickExtraInfo setRawX(int rawX) {
        this.rawX = rawX;
        return this;
    }

    public ClickExtraInfo setRawY(int rawY) {
        this.rawY = rawY;
        return this;
    }

    public ClickExtraInfo setX(int x) {
        this.x = x;
        return this;
    }

    public ClickExtraInfo setY(int y) {
        this.y = y;
        return this;
    }

    public ClickExtraInfo setArea(int area) {
        this.area = area;
        return this;
    }

    public ClickExtraInfo setHandlerJump(boolean handlerJump) {
        this.handlerJump = handlerJump;
        return this;
    }

    public int getClickFlag() {
        return clickFlag;
    }

    public double getScore() {
        return score;
    }

    public int getRawX() {
        return rawX;
    }

    public int getRawY() {
        return rawY;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getArea() {
        return area;
    }

    public boolean isHandlerJump() {
        return handlerJump;
    }
}
