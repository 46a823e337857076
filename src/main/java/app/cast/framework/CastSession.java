/*
 * Binder interface for reporting cast session events: joining an application, changed extras,
 * connection results, mute and volume, and playback state. Every call may cross a process boundary
 * and can throw RemoteException.
 */
package app.cast.framework;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.cast.ApplicationMetadata;

public interface CastSession extends IInterface {
    void joinApplication(ApplicationMetadata applicationMetadata, String sessionId, String applicationId, boolean hasStackedApps) throws RemoteException;

    void notifyExtrasChanged(Bundle bundle) throws RemoteException;

    void sendCustomData(ConnectionResult connectionResult) throws RemoteException;

    void setMuted(boolean muted, int volumeId) throws RemoteException;

    void setPlaybackState(int playbackState) throws RemoteException;

    void setVolumeLevel(int volumeId) throws RemoteException;
}
