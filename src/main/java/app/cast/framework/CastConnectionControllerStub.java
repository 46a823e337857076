package app.cast.framework;

import android.os.Parcel;

import ads.client.BinderStubBase;
import ads.client.ParcelUtil;

import com.google.android.gms.cast.LaunchOptions;

/**
 * Binder stub that dispatches incoming ICastConnectionController transactions to the abstract
 * methods.
 */
public abstract class CastConnectionControllerStub extends BinderStubBase implements CastConnectionController {

    public CastConnectionControllerStub() {
        super("com.google.android.gms.cast.framework.ICastConnectionController");
    }

    @Override
    protected final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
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
                // The second argument may be null when the caller sent no LaunchOptions.
                startApplication(parcel.readString(), ParcelUtil.readParcelable(parcel, LaunchOptions.CREATOR));
                parcel2.writeNoException();
            }
        } else {
            sendMessage(parcel.readString(), parcel.readString());
            parcel2.writeNoException();
        }
        return true;
    }
}
