/*
 * Decodes a MediaTrack from a safe-parcel Parcel. The loop reads field headers up to the end
 * offset from the object header and assigns ids 2 through 10 to locals. Those locals are handed to
 * the constructor after the stored custom-data string is converted. newArray lets the Parcelable
 * framework allocate typed arrays.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.cast.internal.CastUtils;

import java.util.ArrayList;

/**
 * Creator for {@link MediaTrack}.
 *
 */
public final class MediaTrackCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {

        // end is the absolute position where this object's fields stop.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long id = 0;
        String language = null;
        String name = null;
        String contentId = null;
        String contentType = null;
        // roles stays null when field 9 is absent; a repeated field id overwrites the earlier
        // value.
        ArrayList<String> roles = null;
        int type = 0;
        int subtype = 0;
        String customData = null;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    id = SafeParcelReader.readLong(parcel, header);
                    break;

                case 3:
                    type = SafeParcelReader.readInt(parcel, header);
                    break;

                case 4:
                    contentId = SafeParcelReader.createString(parcel, header);
                    break;

                case 5:
                    contentType = SafeParcelReader.createString(parcel, header);
                    break;

                case 6:
                    name = SafeParcelReader.createString(parcel, header);
                    break;

                case 7:
                    language = SafeParcelReader.createString(parcel, header);
                    break;

                case 8:
                    subtype = SafeParcelReader.readInt(parcel, header);
                    break;

                case 9:
                    // Reads field 9 as a list of strings.
                    roles = SafeParcelReader.createStringList(parcel, header);
                    break;

                case 10:
                    customData = SafeParcelReader.createString(parcel, header);
                    break;

                // An id outside 2 to 10 is skipped by the size in its header.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }

        // Throws if the loop did not finish exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The custom data string is passed through the converter, not stored as read; constructor
        // order differs from field ids, e.g. type is read as field 3 but is second here.
        return new MediaTrack(id, type, contentId, contentType, name, language, subtype, roles, CastUtils.jsonStringToJsonObject(customData));
    }

    @Override
    public final Object[] newArray(int length) {
        return new MediaTrack[length];
    }

}
