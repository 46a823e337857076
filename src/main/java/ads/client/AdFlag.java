package ads.client;

/**
 * An ad flag: a key and the value used when nothing overrides it.
 */
public final class AdFlag<T> {
    private final String key;
    private final T defaultValue;

    public AdFlag(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * SignalManager returns this value for every flag in this client.
     */
    public T getDefaultValue() {
        return defaultValue;
    }
}
