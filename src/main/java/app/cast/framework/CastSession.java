package app.cast.framework;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import e6.SessionData;
import y5.ResultCallback;

/**
 * Binder interface for a cast session; calls may throw RemoteException when the remote process
 * fails.
 */
public interface CastSession extends IInterface {
    void joinApplication(ResultCallback callback, String sessionId, String applicationId, boolean hasStackedApps) throws RemoteException;

    void notifyExtrasChanged(Bundle bundle) throws RemoteException;

    void sendCustomData(SessionData params) throws RemoteException;

    void setMuted(boolean muted, int i) throws RemoteException;

    void setPlaybackState(int playbackState) throws RemoteException;

    void setVolumeLevel(int volumeId) throws RemoteException;
}
