/*
 * Exposes the last touch's recorded time, movement and pressed state without allowing changes.
 */
package ad.sdk.core.touch;

public interface TouchStateProvider {
    long getTouchTime();

    boolean hasMoved();

    boolean isTouchPressed();
}
