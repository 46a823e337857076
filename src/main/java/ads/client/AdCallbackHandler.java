package ads.client;

/**
 * Handles the close event passed on by CallbackAdapter.
 */
public interface AdCallbackHandler {
    /**
     * No arguments: the handler learns only that a close happened.
     */
    void handleClose();
}
