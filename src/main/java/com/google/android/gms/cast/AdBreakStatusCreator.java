/*
 * Rebuilds an AdBreakStatus from a Parcel in the safe-parcel layout. The object header gives the
 * end offset, and each field header is read and routed by field id. Once the end is reached, the
 * collected values go to the constructor. newArray gives the Parcelable framework typed arrays.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator for {@link AdBreakStatus}.
 *
 */
public final class AdBreakStatusCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {

        // end is the absolute parcel position just past this object's payload; stopping there
        // leaves any data that follows in the outer parcel unread.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field absent from the parcel keeps its default here: zero for the three longs, null
        // for the two ids.
        long breakTime = 0;
        long breakClipTime = 0;
        String breakId = null;
        String breakClipId = null;
        long whenSkippable = 0;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    breakTime = SafeParcelReader.readLong(parcel, header);
                    break;

                case 3:
                    breakClipTime = SafeParcelReader.readLong(parcel, header);
                    break;

                case 4:
                    breakId = SafeParcelReader.createString(parcel, header);
                    break;

                case 5:
                    breakClipId = SafeParcelReader.createString(parcel, header);
                    break;

                case 6:
                    whenSkippable = SafeParcelReader.readLong(parcel, header);
                    break;

                // An unrecognised id is skipped by the size in its header, so a parcel carrying
                // extra fields still decodes.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }

        // Throws if the read position does not sit exactly on end after the loop.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AdBreakStatus(breakTime, breakClipTime, breakId, breakClipId, whenSkippable);
    }

    @Override
    public final Object[] newArray(int length) {
        return new AdBreakStatus[length];
    }

}
