/*
 * Parcelable creator that rebuilds CastOptions from a SafeParcelable-encoded parcel. The object
 * header yields the end offset of the encoded object. Inside it, each field header carries a
 * numeric id that selects which local receives the value. The eleven locals are then passed to the
 * CastOptions constructor in field-id order, 2 through 12.
 */
package app.cast.framework;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.cast.framework.media.CastMediaOptions;

import com.google.android.gms.cast.LaunchOptions;

import java.util.ArrayList;

public final class CastOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults: null for objects, false for flags
        // and 0.0 for the double. E.g. a parcel holding only fields 2 and 9 yields an application
        // id and a volume delta, with every other option at its default.
        String applicationId = null;
        ArrayList<String> supportedNamespaces = null;
        LaunchOptions launchOptions = null;
        CastMediaOptions mediaOptions = null;
        double volumeDeltaBeforeIceCreamSandwich = 0.0;
        boolean enableReconnectionService = false;
        boolean resumeSavedSession = false;
        boolean stopReceiverApplicationWhenEndingSession = false;
        boolean enableIpv6Support = false;
        boolean supportNotificationUpdate = false;
        boolean useLargeSessionLayout = false;
        // Fields may arrive in any order, and the loop runs until the cursor reaches the end
        // offset. A repeated id simply overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    applicationId = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    supportedNamespaces = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 4:
                    stopReceiverApplicationWhenEndingSession = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    launchOptions = SafeParcelReader.createParcelable(parcel, header, LaunchOptions.CREATOR);
                    break;
                case 6:
                    resumeSavedSession = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    mediaOptions = SafeParcelReader.createParcelable(parcel, header, CastMediaOptions.CREATOR);
                    break;
                case 8:
                    enableReconnectionService = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    volumeDeltaBeforeIceCreamSandwich = SafeParcelReader.readDouble(parcel, header);
                    break;
                case 10:
                    enableIpv6Support = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    supportNotificationUpdate = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 12:
                    useLargeSessionLayout = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Any id outside 2 to 12, including 1, is skipped using its encoded length, so
                    // parcels carrying extra fields still decode.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms that the cursor stopped exactly at the end offset once the loop finishes.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CastOptions(applicationId, supportedNamespaces, stopReceiverApplicationWhenEndingSession, launchOptions, resumeSavedSession,
                mediaOptions, enableReconnectionService, volumeDeltaBeforeIceCreamSandwich, enableIpv6Support, supportNotificationUpdate, useLargeSessionLayout);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array is typed as CastOptions[] rather than Object[], so callers of newArray get a
        // correctly typed array.
        return new CastOptions[size];
    }
}
