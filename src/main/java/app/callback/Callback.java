package app.callback;

/**
 * Receives the result of an asynchronous call: "true"/"false", an Intent to launch, a list of
 * product ids or entries, or null.
 */
@FunctionalInterface
public interface Callback {
    /**
     * The result's type depends on which call delivered it, and it may be null.
     */
    void onResult(Object result);
}
