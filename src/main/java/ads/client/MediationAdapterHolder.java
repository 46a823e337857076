package ads.client;

/**
 * Holds the mediation adapter that loads an ad.
 */
final class MediationAdapterHolder {
    /**
     * Untyped and package-private; the holder neither checks nor converts what is stored.
     */
    Object adapter;
}
