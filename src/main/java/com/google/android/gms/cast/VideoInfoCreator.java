package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator for {@link VideoInfo}.
 *
 */
public final class VideoInfoCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {

        // Missing version fields stay zero.
        int major = 0;
        int minor = 0;

        // End of this object's data; reading stops here.
        int size = SafeParcelReader.validateObjectHeader(parcel);
        int build = 0;

        while (parcel.dataPosition() < size) {
            int idx = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(idx)) {
                case 2:
                    major = SafeParcelReader.readInt(parcel, idx);
                    break;

                case 3:
                    minor = SafeParcelReader.readInt(parcel, idx);
                    break;

                case 4:
                    build = SafeParcelReader.readInt(parcel, idx);
                    break;

                default:
                    // Unknown field ids are skipped so newer writers stay readable.
                    SafeParcelReader.skipUnknownField(parcel, idx);
                    break;
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, size);
        // Arguments are passed in field-id order 2, 3, 4.
        return new VideoInfo(major, minor, build);
    }

    @Override
    public final Object[] newArray(int length) {
        return new VideoInfo[length];
    }
}
