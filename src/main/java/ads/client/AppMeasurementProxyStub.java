/*
 * Decodes incoming binder transactions for the app measurement proxy interface and dispatches them
 * to abstract methods that a subclass such as AppMeasurementProxyImpl supplies. The constructor
 * hands the interface descriptor to BinderStubBase, and dispatchTransaction is then called with
 * each transaction code and its data and reply parcels. Each case reads its arguments in the exact
 * order the calling side wrote them, invokes the method, and then writes an exception-free status
 * followed by any return value.
 */
package ads.client;

import android.os.Bundle;
import android.os.Parcel;

import java.util.List;
import java.util.Map;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class AppMeasurementProxyStub extends BinderStubBase implements IAppMeasurementProxy {
    public AppMeasurementProxyStub() {
        super("com.google.android.gms.ads.measurement.IAppMeasurementProxy");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Codes 1 through 19 each map to one interface method. The numbering and the argument
        // order are the wire contract with the calling side, so renumbering a case or reordering
        // its reads would mis-decode calls from existing clients.
        switch (code) {
            case 1:
                performAction(ParcelUtil.readParcelable(data, Bundle.CREATOR));
                // writeNoException must come before any result because the reading side checks the
                // status header first; for void methods it is the whole reply.
                reply.writeNoException();
                return true;
            case 2:
                Bundle response = performActionWithResponse(ParcelUtil.readParcelable(data, Bundle.CREATOR));
                reply.writeNoException();
                ParcelUtil.writeParcelable(reply, response);
                return true;
            case 3:
                // Java evaluates arguments left to right, so the first string read is the origin
                // and the second is the name, matching the Parcel order; moving these reads into
                // locals must keep that order.
                logEvent(data.readString(), data.readString(), ParcelUtil.readParcelable(data, Bundle.CREATOR));
                reply.writeNoException();
                return true;
            case 4:
                // The value binder is turned back into an IObjectWrapper before the call is
                // passed on.
                setUserProperty(data.readString(), data.readString(), IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 5:
                // The include-internal flag comes after the two strings and is read through
                // ParcelUtil.readBoolean; the resulting map is written with Parcel.writeMap.
                Map userProperties = getUserProperties(data.readString(), data.readString(), ParcelUtil.readBoolean(data));
                reply.writeNoException();
                reply.writeMap(userProperties);
                return true;
            case 6:
                int maxUserProperties = getMaxUserProperties(data.readString());
                reply.writeNoException();
                reply.writeInt(maxUserProperties);
                return true;
            case 7:
                setConditionalUserProperty(ParcelUtil.readParcelable(data, Bundle.CREATOR));
                reply.writeNoException();
                return true;
            case 8:
                clearConditionalUserProperty(data.readString(), data.readString(), ParcelUtil.readParcelable(data, Bundle.CREATOR));
                reply.writeNoException();
                return true;
            case 9:
                List conditionalUserProperties = getConditionalUserProperties(data.readString(), data.readString());
                reply.writeNoException();
                reply.writeList(conditionalUserProperties);
                return true;
            case 10:
                String appInstanceId = getAppInstanceId();
                reply.writeNoException();
                reply.writeString(appInstanceId);
                return true;
            case 11:
                String gmpAppId = getGmpAppId();
                reply.writeNoException();
                reply.writeString(gmpAppId);
                return true;
            case 12:
                long eventId = generateEventId();
                reply.writeNoException();
                reply.writeLong(eventId);
                return true;
            case 13:
                beginAdUnitExposure(data.readString());
                reply.writeNoException();
                return true;
            case 14:
                endAdUnitExposure(data.readString());
                reply.writeNoException();
                return true;
            case 15:
                // A null binder gives a null wrapper, which AppMeasurementProxyImpl turns into a
                // null activity; the two strings that follow are the screen name and the screen
                // class.
                setCurrentScreen(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), data.readString(), data.readString());
                reply.writeNoException();
                return true;
            case 16:
                String currentScreenName = getCurrentScreenName();
                reply.writeNoException();
                reply.writeString(currentScreenName);
                return true;
            case 17:
                String currentScreenClass = getCurrentScreenClass();
                reply.writeNoException();
                reply.writeString(currentScreenClass);
                return true;
            case 18:
                String appIdOrigin = getAppIdOrigin();
                reply.writeNoException();
                reply.writeString(appIdOrigin);
                return true;
            case 19:
                setConsent(ParcelUtil.readParcelable(data, Bundle.CREATOR));
                reply.writeNoException();
                return true;
            // Returning false reports the code as unhandled to whoever called dispatchTransaction.
            default:
                return false;
        }
    }
}
