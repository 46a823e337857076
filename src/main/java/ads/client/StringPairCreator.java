/*
 * Rebuilds a StringPairParcel from safe-parcel data. It reads the object header to find the end
 * position, then consumes one field at a time until the read position reaches that end.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a StringPairParcel: field 1 is the key, field 2 the value; unknown ids are skipped.
 */
public final class StringPairCreator implements Parcelable.Creator<StringPairParcel> {

    @Override
    public StringPairParcel createFromParcel(Parcel parcel) {
        // Both stay null when their field is absent, so the pair may carry a null key or a null
        // value.
        String key = null;
        String value = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    key = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    value = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading overran or stopped short of the object's declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StringPairParcel(key, value);
    }

    @Override
    public StringPairParcel[] newArray(int size) {
        // Parcel uses this for typed arrays; every element starts as null.
        return new StringPairParcel[size];
    }
}
