package ads.client;

import nativead.NativeAdImageBase;

/**
 * A native ad image backed by its binder interface.
 */
final class NativeAdImageWrapper extends NativeAdImageBase {
    /**
     * Set once in the constructor; the only state added to NativeAdImageBase.
     */
    private final INativeAdImage image;

    NativeAdImageWrapper(INativeAdImage image) {
        this.image = image;
    }
}
