/*
 * Bridges AbstractCallback's onClose to an AdCallbackHandler by calling its handleClose each time.
 */
package ads.client;

public final class CallbackAdapter extends AbstractCallback {
    private final AdCallbackHandler callback;

    public CallbackAdapter(AdCallbackHandler adCallback) {
        this.callback = adCallback;
    }

    @Override
    public final void onClose() {
        this.callback.handleClose();
    }
}
