package app.cast.framework;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.cast.framework.media.CastMediaOptions;

import com.google.android.gms.cast.LaunchOptions;

import java.util.ArrayList;

/**
 * Rebuilds CastOptions from a SafeParcel-encoded parcel; fields may arrive in any order and any
 * may be absent.
 */
public final class CastOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Marks where this object's data ends in the parcel, so reading stops there even if more
        // data follows.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields never written keep these defaults: null for objects, 0.0 and false for
        // primitives.
        String applicationId = null;
        ArrayList<String> supportedNamespaces = null;
        LaunchOptions connectionInfo = null;
        CastMediaOptions mediaOptions = null;
        double versionOfLib = 0.0;
        boolean resumeSavedSession = false;
        boolean enableReconnect = false;
        boolean stopReceiverApplicationWhenEndingSession = false;
        boolean enableIpv6Support = false;
        boolean supportNotificationUpdate = false;
        boolean useLargeSessionLayout = false;
        while (parcel.dataPosition() < end) {
            // Each field starts with a header carrying its id; the id picks the branch below.
            int ch = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(ch)) {
                case 2:
                    applicationId = SafeParcelReader.createString(parcel, ch);
                    break;
                case 3:
                    supportedNamespaces = SafeParcelReader.createStringList(parcel, ch);
                    break;
                case 4:
                    stopReceiverApplicationWhenEndingSession = SafeParcelReader.readBoolean(parcel, ch);
                    break;
                case 5:
                    connectionInfo = SafeParcelReader.createParcelable(parcel, ch, LaunchOptions.CREATOR);
                    break;
                case 6:
                    enableReconnect = SafeParcelReader.readBoolean(parcel, ch);
                    break;
                case 7:
                    mediaOptions = SafeParcelReader.createParcelable(parcel, ch, CastMediaOptions.CREATOR);
                    break;
                case 8:
                    resumeSavedSession = SafeParcelReader.readBoolean(parcel, ch);
                    break;
                case 9:
                    versionOfLib = SafeParcelReader.readDouble(parcel, ch);
                    break;
                case 10:
                    enableIpv6Support = SafeParcelReader.readBoolean(parcel, ch);
                    break;
                case 11:
                    supportNotificationUpdate = SafeParcelReader.readBoolean(parcel, ch);
                    break;
                case 12:
                    useLargeSessionLayout = SafeParcelReader.readBoolean(parcel, ch);
                    break;
                // Unknown ids are skipped, so data from a writer that adds new fields still
                // parses.
                default:
                    SafeParcelReader.skipUnknownField(parcel, ch);
                    break;
            }
        }
        // Throws if reading did not land exactly on the end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order must match the CastOptions constructor, which differs from the field-id
        // order.
        return new CastOptions(applicationId, supportedNamespaces, stopReceiverApplicationWhenEndingSession, connectionInfo, enableReconnect,
                mediaOptions, resumeSavedSession, versionOfLib, enableIpv6Support, supportNotificationUpdate, useLargeSessionLayout);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CastOptions[size];
    }
}
