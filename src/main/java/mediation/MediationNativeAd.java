package mediation;

/**
 * A mediated native ad.
 */
public interface MediationNativeAd {
}
