package ads.client;

/**
 * Creates mediation adapters.
 */
public interface MediationAdapterFactory {
}
