/*
 * A Runnable that passes one volume value to the session manager's volumeListener when it runs.
 */
package com.google.android.gms.cast;

/**
 * Volume update notifier.
 */
final class VolumeChangeNotifier implements Runnable {

    private final AbstractCallback owner;
    private final int volume;

    VolumeChangeNotifier(AbstractCallback owner, int volume) {
        this.owner = owner;
        this.volume = volume;
    }

    @Override
    public final void run() {
        // Requires volumeListener to be set when this runs.
        owner.castImpl.volumeListener.onVolumeChanged(volume);
    }
}
