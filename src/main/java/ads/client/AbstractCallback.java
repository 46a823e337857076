package ads.client;

/**
 * Callback told when an ad surface closes.
 */
public abstract class AbstractCallback {
    /**
     * Takes no arguments, so implementers learn only that the close happened.
     */
    public abstract void onClose();
}
