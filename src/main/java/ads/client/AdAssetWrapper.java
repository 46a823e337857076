package ads.client;

/**
 * Keeps one native ad asset.
 */
final class AdAssetWrapper {
    /**
     * Set once in the constructor and never replaced afterwards.
     */
    private final IAdAsset asset;

    AdAssetWrapper(IAdAsset asset) {
        this.asset = asset;
    }
}
