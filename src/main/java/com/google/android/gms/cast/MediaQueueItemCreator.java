/*
 * Decodes a MediaQueueItem from a safe-parcel Parcel. The loop reads field headers up to the end
 * offset from the object header and fills locals for ids 2 through 9. The locals then go to the
 * constructor in id order. newArray lets the Parcelable framework allocate typed arrays.
 */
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
        // Object fields default to null and numeric ones to zero or false. For example, a parcel
        // holding only field 3 yields an item with that id and null media.
        long[] activeTrackIds = null;
        String customData = null;
        double preloadTime = 0.0;

        // The loop stops at this absolute end position, not at the end of the whole parcel.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        MediaInfo mediaInfo = null;
        int itemId = 0;
        boolean autoplay = false;
        double startTime = 0.0;
        double playbackDuration = 0.0;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    // The nested MediaInfo is built by its own CREATOR from the bytes of field 2.
                    mediaInfo = SafeParcelReader.createParcelable(parcel, header, MediaInfo.CREATOR);
                    break;

                case 3:
                    itemId = SafeParcelReader.readInt(parcel, header);
                    break;

                case 4:
                    autoplay = SafeParcelReader.readBoolean(parcel, header);
                    break;

                case 5:
                    startTime = SafeParcelReader.readDouble(parcel, header);
                    break;

                case 6:
                    playbackDuration = SafeParcelReader.readDouble(parcel, header);
                    break;

                case 7:
                    preloadTime = SafeParcelReader.readDouble(parcel, header);
                    break;

                case 8:
                    // activeTrackIds stays null, not an empty array, when field 8 is absent.
                    activeTrackIds = SafeParcelReader.createLongArray(parcel, header);
                    break;

                case 9:
                    customData = SafeParcelReader.createString(parcel, header);
                    break;

                // An id outside 2 to 9 is skipped by its header's size.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }

        // Throws if the read position does not land exactly on end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field ids 2 to 9 in order, from mediaInfo through customData.
        return new MediaQueueItem(mediaInfo, itemId, autoplay, startTime, playbackDuration, preloadTime, activeTrackIds, customData);
    }

    @Override
    public final Object[] newArray(int length) {
        return new MediaQueueItem[length];
    }

}
