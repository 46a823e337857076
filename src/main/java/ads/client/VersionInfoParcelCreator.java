/*
 * Rebuilds a VersionInfoParcel from safe-parcel data. It reads the object header to learn where
 * the object ends, then reads one field header at a time and dispatches on its id until it reaches
 * that end. The ids handled match those written by VersionInfoParcel.writeToParcel.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class VersionInfoParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // These defaults stand for fields missing from the parcel: an absent id leaves null, 0 or
        // false in the result.
        String versionName = null;
        int majorVersion = 0;
        int minorVersion = 0;
        boolean isTestBuild = false;
        boolean isFinal = false;

        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    versionName = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    majorVersion = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    minorVersion = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    isTestBuild = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    isFinal = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their encoded size, so a parcel carrying extra
                    // fields still reads correctly.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the reads did not stop exactly at the recorded end, which rejects a malformed
        // object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new VersionInfoParcel(versionName, majorVersion, minorVersion, isTestBuild, isFinal);
    }

    @Override
    public final Object[] newArray(int size) {
        return new VersionInfoParcel[size];
    }
}
