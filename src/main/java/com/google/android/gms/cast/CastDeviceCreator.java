package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;

/**
 * Creator for {@link CastDevice}.
 *
 */
public final class CastDeviceCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {

        // Ints default to zero except volume, which defaults to -1 when field 10 is absent.
        int status = 0;
        int service = 0;
        // End offset of this object in the parcel.
        int validate = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList<WebImage> photos = null;

        // -1 keeps an absent volume apart from a real zero.
        int volume = -1;
        String deviceId = null;
        String deviceVersion = null;
        int deviceUid = 0;
        String manufacturer = null;
        String model = null;

        String ip = null;
        String modelName = null;

        // Stays null when field 15 is absent.
        byte[] icon_png_bytes = null;
        String devicePath = null;
        // False unless field 17 is present.
        boolean flag = false;
        String servicePort = null;
        String name = null;

        while (parcel.dataPosition() < validate) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    deviceId = SafeParcelReader.createString(parcel, header);
                    break;

                case 3:
                    ip = SafeParcelReader.createString(parcel, header);
                    break;

                case 4:
                    name = SafeParcelReader.createString(parcel, header);
                    break;

                case 5:
                    manufacturer = SafeParcelReader.createString(parcel, header);
                    break;

                case 6:
                    model = SafeParcelReader.createString(parcel, header);
                    break;

                case 7:
                    status = SafeParcelReader.readInt(parcel, header);
                    break;

                case 8:
                    // Each list element is built by the holder's own creator.
                    photos = SafeParcelReader.createTypedList(parcel, header, WebImage.CREATOR);
                    break;

                case 9:
                    service = SafeParcelReader.readInt(parcel, header);
                    break;

                case 10:
                    volume = SafeParcelReader.readInt(parcel, header);
                    break;

                case 11:
                    deviceVersion = SafeParcelReader.createString(parcel, header);
                    break;

                case 12:
                    servicePort = SafeParcelReader.createString(parcel, header);
                    break;

                case 13:
                    deviceUid = SafeParcelReader.readInt(parcel, header);
                    break;

                case 14:
                    modelName = SafeParcelReader.createString(parcel, header);
                    break;

                case 15:
                    icon_png_bytes = SafeParcelReader.createByteArray(parcel, header);
                    break;

                case 16:
                    devicePath = SafeParcelReader.createString(parcel, header);
                    break;

                case 17:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;

                default:
                    // Unknown field ids are skipped so parcels with extra fields still read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }

        // Throws if the read position overshot or fell short of the object's end.
        SafeParcelReader.ensureAtEnd(parcel, validate);
        // Argument order follows the constructor, with fields 2 to 17 mapped one to one in id
        // order; reordering swaps values silently.
        return new CastDevice(deviceId, ip, name, manufacturer, model, status, photos, service, volume, deviceVersion, servicePort, deviceUid, modelName, icon_png_bytes, devicePath, flag);
    }

    @Override
    public final Object[] newArray(int length) {
        return new CastDevice[length];
    }

}
