package ads.client;

/**
 * Keeps the video media view of a native ad.
 */
final class NativeAdVideoWrapper {
    /**
     * Final: one wrapper always refers to the same video view.
     */
    private final NativeVideoView videoView;

    NativeAdVideoWrapper(NativeVideoView videoView) {
        this.videoView = videoView;
    }
}
