package ads.client;

/**
 * Gives the current value of an ad flag.
 */
public final class SignalManager {
    /**
     * Created eagerly; one stateless instance serves every caller.
     */
    private static final SignalManager INSTANCE = new SignalManager();

    private SignalManager() {
    }

    public static SignalManager getInstance() {
        return INSTANCE;
    }

    /**
     * No flag values are loaded into this client, so each flag has its default value.
     */
    public <T> T getValue(AdFlag<T> flag) {
        return flag.getDefaultValue();
    }
}
