/*
 * Holds one ad material's style number, click switch and optional deeplink parameter, all fixed at
 * construction; whether it counts as deeplink depends on that parameter alone.
 */
package ad.sdk.base.model;

public class AdMaterial {
    private final int adStyle;
    private final boolean clickEnabled;
    private final String deeplinkParam;

    public AdMaterial(int adStyle, boolean clickEnabled, String deeplinkParam) {
        this.adStyle = adStyle;
        this.clickEnabled = clickEnabled;
        this.deeplinkParam = deeplinkParam;
    }

    public int getAdStyle() {
        return adStyle;
    }

    public boolean isClickEnabled() {
        return clickEnabled;
    }

    // A material that carries a deeplink param opens it whatever its style.
    public boolean isDeeplinkStyle(int adStyle) {
        // Null and the empty string both count as having no deeplink.
        return deeplinkParam != null && !deeplinkParam.isEmpty();
    }
}
