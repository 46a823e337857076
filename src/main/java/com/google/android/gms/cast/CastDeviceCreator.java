/*
 * Decodes a CastDevice from a safe-parcel Parcel. Locals start at defaults, and the loop reads
 * field headers until the end offset from the object header, assigning values for ids 2 through
 * 17. The constructor then receives all sixteen values in the same order as their field ids.
 * newArray lets the Parcelable framework allocate typed arrays.
 */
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

        // Ints default to zero except status, which defaults to -1 when field 10 is absent.
        int servicePort = 0;
        int capabilities = 0;
        // end is an absolute position in the parcel, so the loop below compares it with
        // dataPosition directly.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList<WebImage> icons = null;

        // -1 keeps an absent status apart from a real zero.
        int status = -1;
        String deviceId = null;
        String serviceInstanceName = null;
        int rcnEnabledStatus = 0;
        String modelName = null;
        String deviceVersion = null;

        String ip = null;
        String hotspotBssid = null;

        byte[] ipLowestTwoBytes = null;
        String cloudDeviceId = null;
        boolean cloudOnlyDevice = false;
        String receiverMetricsId = null;
        String name = null;

        // Fields may arrive in any order. A repeated id simply overwrites the local, so the last
        // occurrence wins.
        while (parcel.dataPosition() < end) {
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
                    modelName = SafeParcelReader.createString(parcel, header);
                    break;

                case 6:
                    deviceVersion = SafeParcelReader.createString(parcel, header);
                    break;

                case 7:
                    servicePort = SafeParcelReader.readInt(parcel, header);
                    break;

                case 8:
                    // Each element is built with WebImage.CREATOR. If field 8 is absent, icons
                    // stays null rather than becoming an empty list.
                    icons = SafeParcelReader.createTypedList(parcel, header, WebImage.CREATOR);
                    break;

                case 9:
                    capabilities = SafeParcelReader.readInt(parcel, header);
                    break;

                case 10:
                    status = SafeParcelReader.readInt(parcel, header);
                    break;

                case 11:
                    serviceInstanceName = SafeParcelReader.createString(parcel, header);
                    break;

                case 12:
                    receiverMetricsId = SafeParcelReader.createString(parcel, header);
                    break;

                case 13:
                    rcnEnabledStatus = SafeParcelReader.readInt(parcel, header);
                    break;

                case 14:
                    hotspotBssid = SafeParcelReader.createString(parcel, header);
                    break;

                case 15:
                    // If field 15 is absent this stays null; no length is checked here.
                    ipLowestTwoBytes = SafeParcelReader.createByteArray(parcel, header);
                    break;

                case 16:
                    cloudDeviceId = SafeParcelReader.createString(parcel, header);
                    break;

                case 17:
                    // cloudOnlyDevice stays false unless field 17 is present.
                    cloudOnlyDevice = SafeParcelReader.readBoolean(parcel, header);
                    break;

                // An id outside 2 to 17 is skipped by its header's size, so newer parcels with
                // extra fields still decode.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }

        // Throws if the fields did not consume exactly up to end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The arguments run from deviceId (field 2) through cloudOnlyDevice (field 17) in id
        // order. Adding a field means extending both the switch and this call.
        return new CastDevice(deviceId, ip, name, modelName, deviceVersion, servicePort, icons, capabilities, status, serviceInstanceName, receiverMetricsId, rcnEnabledStatus, hotspotBssid, ipLowestTwoBytes, cloudDeviceId, cloudOnlyDevice);
    }

    @Override
    public final Object[] newArray(int length) {
        return new CastDevice[length];
    }

}
