package app.cast.framework;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.a_2;
import com.google.android.gms.internal.cast.g_2;

import e6.SessionData;
import y5.ResultCallback;

/**
 * Client-side proxy for ICastSession; each call writes its arguments in order and sends the
 * matching transaction code.
 */
public final class CastSessionProxy extends a_2 implements CastSession {
    CastSessionProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.framework.ICastSession");
    }

    @Override
    public final void sendCustomData(SessionData params) throws RemoteException {
        // Parcel is written in the exact order the remote side reads it.
        Parcel data = O();
        g_2.d(data, params);
        // One-way send: no reply is read.
        s0(3, data);
    }

    @Override
    public final void setVolumeLevel(int volumeId) throws RemoteException {
        Parcel data = O();
        data.writeInt(volumeId);
        s0(2, data);
    }

    @Override
    public final void setPlaybackState(int playbackStateId) throws RemoteException {
        Parcel data = O();
        data.writeInt(playbackStateId);
        s0(5, data);
    }

    @Override
    public final void setMuted(boolean muted, int volumeId) throws RemoteException {
        Parcel data = O();
        g_2.b(data, muted);
        data.writeInt(0);
        s0(6, data);
    }

    /**
     * Argument order here is the wire order; reordering breaks the remote read.
     */
    @Override
    public final void joinApplication(ResultCallback applicationConnectionResultCallbackStub, String sessionId, String applicationId, boolean hasStackedApps) throws RemoteException {
        Parcel data = O();
        g_2.d(data, applicationConnectionResultCallbackStub);
        data.writeString(sessionId);
        data.writeString(applicationId);
        g_2.b(data, hasStackedApps);
        s0(4, data);
    }

    @Override
    public final void notifyExtrasChanged(Bundle bundle) throws RemoteException {
        Parcel data = O();
        g_2.d(data, null);
        s0(1, data);
    }
}
