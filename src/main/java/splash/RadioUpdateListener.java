package splash;

/**
 * Told on the main thread how the update of the station list goes.
 */
public interface RadioUpdateListener {
    /**
     * The update is over, whether the server answered or not.
     */
    void onRadiosUpdated();

    /**
     * The server sent changes and the stations are being updated.
     */
    void showUpdatingRadiosInfo();
}
