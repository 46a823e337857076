/*
 * Decodes a VideoInfo from a safe-parcel Parcel by reading field ids 2, 3 and 4 as ints up to the
 * end offset given by the object header. newArray lets the Parcelable framework allocate typed
 * arrays.
 */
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

        // Missing fields stay zero.
        int width = 0;
        int height = 0;

        // end is the absolute position where this object's fields stop.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int hdrType = 0;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    width = SafeParcelReader.readInt(parcel, header);
                    break;

                case 3:
                    height = SafeParcelReader.readInt(parcel, header);
                    break;

                case 4:
                    hdrType = SafeParcelReader.readInt(parcel, header);
                    break;

                // Any other id is skipped by its header's size.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }

        // Throws if the read position is not exactly end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Values pass through unchanged; an empty object gives VideoInfo(0, 0, 0).
        return new VideoInfo(width, height, hdrType);
    }

    @Override
    public final Object[] newArray(int length) {
        return new VideoInfo[length];
    }
}
