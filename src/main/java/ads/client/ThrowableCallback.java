/*
 * Callback that receives a Throwable together with the URI string it concerns.
 */
package ads.client;

public interface ThrowableCallback {
    void onError(Throwable throwable, String uri);
}
