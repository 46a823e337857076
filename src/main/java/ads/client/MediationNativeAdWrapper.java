package ads.client;

import mediation.MediationBannerAd;
import wrapper.ObjectWrapper;
import wrapper.ObjectWrapperUtil;

/**
 * Exposes a mediation banner ad through the native mediator interface.
 */
public final class MediationNativeAdWrapper extends NativeAdMediatorBase {
    private final MediationBannerAd mediationAd;

    public MediationNativeAdWrapper(MediationBannerAd bannerAd) {
        this.mediationAd = bannerAd;
    }

    @Override
    public final ObjectWrapper getAdObject() {
        // The ad object is wrapped for passing across the binder.
        return ObjectWrapperUtil.wrap(this.mediationAd.b());
    }

    @Override
    public final boolean isAdReady() {
        return this.mediationAd.a();
    }
}
