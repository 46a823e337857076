package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator for {@link MediaQueueItem}.
 *
 */
public final class MediaQueueItemCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Missing fields stay null, zero or false when passed to the constructor.
        long[] breaksIds = null;
        String customData = null;
        double duration = 0.0;

        // End offset of this object; the loop stops there even if more data follows in the parcel.
        int validate = SafeParcelReader.validateObjectHeader(parcel);
        MediaInfo mediaInfo = null;
        int mediaSessionId = 0;
        boolean playing = false;
        double speed = 0.0;
        double volume = 0.0;

        while (parcel.dataPosition() < validate) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    // Nested object read through its own creator, so its fields follow the same
                    // header rules.
                    mediaInfo = SafeParcelReader.createParcelable(parcel, header, MediaInfo.CREATOR);
                    break;

                case 3:
                    mediaSessionId = SafeParcelReader.readInt(parcel, header);
                    break;

                case 4:
                    playing = SafeParcelReader.readBoolean(parcel, header);
                    break;

                case 5:
                    speed = SafeParcelReader.readDouble(parcel, header);
                    break;

                case 6:
                    volume = SafeParcelReader.readDouble(parcel, header);
                    break;

                case 7:
                    duration = SafeParcelReader.readDouble(parcel, header);
                    break;

                case 8:
                    // Stays null, not an empty array, when field 8 is absent.
                    breaksIds = SafeParcelReader.createLongArray(parcel, header);
                    break;

                case 9:
                    customData = SafeParcelReader.createString(parcel, header);
                    break;

                default:
                    // Skipping unknown ids keeps reading working when the writer adds fields.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, validate);
        // Argument order must match the constructor, not the field-id order.
        return new MediaQueueItem(mediaInfo, mediaSessionId, playing, speed, volume, duration, breaksIds, customData);
    }

    @Override
    public final Object[] newArray(int length) {
        return new MediaQueueItem[length];
    }

}
