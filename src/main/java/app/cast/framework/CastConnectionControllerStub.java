/*
 * Receiving side of the connection-controller binder. dispatchTransaction reads an incoming
 * transaction code and calls the matching abstract method, which a subclass implements. Arguments
 * are read from data in the exact order the sender wrote them. Every handled call writes a
 * no-exception marker to the reply before returning true.
 */
package app.cast.framework;

import android.os.Parcel;

import ads.client.BinderStubBase;
import ads.client.ParcelUtil;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

public abstract class CastConnectionControllerStub extends BinderStubBase implements CastConnectionController {

    public CastConnectionControllerStub() {
        super("com.google.android.gms.cast.framework.ICastConnectionController");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Codes map as 1 sendMessage, 2 startApplication, 3 addNamespace, 4 setReconnectionMode
        // and 5 a version query; e.g. code 4 with an int 2 in data calls setReconnectionMode(2).
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    if (code != 4) {
                        if (code != 5) {
                            // Any other code returns false, reporting the transaction as not
                            // handled here.
                            return false;
                        }
                        reply.writeNoException();
                        // Code 5 calls no abstract method; after the no-exception marker it
                        // answers with the Play services version constant.
                        reply.writeInt(GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
                    } else {
                        setReconnectionMode(data.readInt());
                        reply.writeNoException();
                    }
                } else {
                    addNamespace(data.readString());
                    reply.writeNoException();
                }
            } else {
                // The second argument may be null when the caller sent no LaunchOptions.
                startApplication(data.readString(), ParcelUtil.readParcelable(data, LaunchOptions.CREATOR));
                reply.writeNoException();
            }
        } else {
            // The two strings are read as namespace, then message, matching the parameter order of
            // sendMessage.
            sendMessage(data.readString(), data.readString());
            reply.writeNoException();
        }
        return true;
    }
}
