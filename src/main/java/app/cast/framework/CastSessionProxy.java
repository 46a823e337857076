/*
 * Client-side proxy that turns CastSession calls into binder transactions. Each method takes a
 * parcel that already carries the interface token, writes its arguments in a fixed order and sends
 * it under its own code: 1 notifyExtrasChanged, 2 setVolumeLevel, 3 sendCustomData, 4
 * joinApplication, 5 setPlaybackState, 6 setMuted. None of them reads a value from the reply.
 */
package app.cast.framework;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ads.client.BinderProxyBase;
import ads.client.ParcelUtil;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.cast.ApplicationMetadata;

public final class CastSessionProxy extends BinderProxyBase implements CastSession {
    /**
     * Package-private; CastSessionStub.asInterface creates it when the binder is not a local
     * CastSession.
     */
    CastSessionProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.framework.ICastSession");
    }

    @Override
    public final void sendCustomData(ConnectionResult connectionResult) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelUtil.writeParcelable(data, connectionResult);
        transactAndReadExceptionReturnVoid(3, data);
    }

    @Override
    public final void setVolumeLevel(int volumeId) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeInt(volumeId);
        transactAndReadExceptionReturnVoid(2, data);
    }

    @Override
    public final void setPlaybackState(int playbackStateId) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeInt(playbackStateId);
        transactAndReadExceptionReturnVoid(5, data);
    }

    @Override
    public final void setMuted(boolean muted, int volumeId) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        // The boolean is written first and the int second, and the receiving side must read them
        // in that same order.
        ParcelUtil.writeBoolean(data, muted);
        data.writeInt(volumeId);
        transactAndReadExceptionReturnVoid(6, data);
    }

    @Override
    public final void joinApplication(ApplicationMetadata applicationMetadata, String sessionId, String applicationId, boolean hasStackedApps) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        // The four arguments go out in this order: metadata parcelable, session id, application
        // id, then the flag. Reordering them breaks decoding on the receiver.
        ParcelUtil.writeParcelable(data, applicationMetadata);
        data.writeString(sessionId);
        data.writeString(applicationId);
        ParcelUtil.writeBoolean(data, hasStackedApps);
        transactAndReadExceptionReturnVoid(4, data);
    }

    @Override
    public final void notifyExtrasChanged(Bundle bundle) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelUtil.writeParcelable(data, bundle);
        transactAndReadExceptionReturnVoid(1, data);
    }
}
