package castapi;

/**
 * Told about the connection to a cast device and the session on it.
 */
public interface CastListener {
    void onConnected();

    void onConnectionFailed(int statusCode);

    void onSuspended(int reason);

    void onSessionError(int statusCode);
}
