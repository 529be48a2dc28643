/*
 * Pairs a primary and a secondary AdMaterial, both fixed at construction with no null check on
 * either.
 */
package ad.sdk.base.model;

public class UnifiedAdParams {
    private final AdMaterial primaryMaterial;
    private final AdMaterial secondaryMaterial;

    public UnifiedAdParams(AdMaterial primaryMaterial, AdMaterial secondaryMaterial) {
        this.primaryMaterial = primaryMaterial;
        this.secondaryMaterial = secondaryMaterial;
    }

    public AdMaterial getPrimaryMaterial() {
        return primaryMaterial;
    }

    public AdMaterial getSecondaryMaterial() {
        return secondaryMaterial;
    }
}
