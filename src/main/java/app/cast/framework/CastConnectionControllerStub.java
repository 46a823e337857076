package app.cast.framework;

import android.os.Parcel;

import com.google.android.gms.internal.cast.f_2;
import com.google.android.gms.internal.cast.g_2;

import y5.ConnectionInfo;

/**
 * Binder stub that dispatches incoming ICastConnectionController transactions to the abstract
 * methods.
 */
public abstract class CastConnectionControllerStub extends f_2 implements CastConnectionController {

    public CastConnectionControllerStub() {
        super("com.google.android.gms.cast.framework.ICastConnectionController");
    }

    @Override
    protected final boolean O(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            return false;
                        }
                        parcel2.writeNoException();
                        parcel2.writeInt(12451000);
                    } else {
                        setReconnectionMode(parcel.readInt());
                        parcel2.writeNoException();
                    }
                } else {
                    addNamespace(parcel.readString());
                    parcel2.writeNoException();
                }
            } else {
                // The second argument may be null when the caller sent no ConnectionInfo.
                startApplication(parcel.readString(), g_2.c(parcel, ConnectionInfo.CREATOR));
                parcel2.writeNoException();
            }
        } else {
            sendMessage(parcel.readString(), parcel.readString());
            parcel2.writeNoException();
        }
        return true;
    }
}
