/*
 * Version record sent across processes as a safe parcel. writeToParcel stores its five fields
 * under ids 2 to 6, and VersionInfoParcelCreator reads them back through the package-private full
 * constructor. The fields are public and can be changed after construction.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class VersionInfoParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VersionInfoParcel> CREATOR = new VersionInfoParcelCreator();
    public String versionName;
    public int majorVersion;
    public int minorVersion;
    public boolean isTestBuild;
    public boolean isFinal;


    /**
     * Builds the name as afma-sdk-a-v, major, a dot, minor, a dot, then 0 when isRelease is true
     * or 1 otherwise; the builder capacity of 36 plus one is only a presizing hint. The full
     * constructor receives isRelease as isTestBuild and false as isFinal.
     */
    public VersionInfoParcel(int major, int minor, boolean isRelease, boolean isTest, boolean isAdvertisingChecked) {
        this(new StringBuilder((isRelease ? "0" : "1").length() + 36).append("afma-sdk-a-v").append(major).append(".").append(minor).append(".").append(isRelease ? "0" : "1").toString(), major, minor, isRelease, false);
    }

    public static VersionInfoParcel createDefault() {
        // Traced: major and minor of 12451000 with isRelease true give the name
        // afma-sdk-a-v12451000.12451000.0, with isTestBuild true and isFinal false.
        return new VersionInfoParcel(12451000, 12451000, true, false, false);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Ids start at 2 and must stay in step with the cases in VersionInfoParcelCreator.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.versionName, false);
        SafeParcelWriter.writeInt(parcel, 3, this.majorVersion);
        SafeParcelWriter.writeInt(parcel, 4, this.minorVersion);
        SafeParcelWriter.writeBoolean(parcel, 5, this.isTestBuild);
        SafeParcelWriter.writeBoolean(parcel, 6, this.isFinal);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }


    VersionInfoParcel(String versionName, int majorVersion, int minorVersion, boolean isTestBuild, boolean isFinal) {
        this.versionName = versionName;
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.isTestBuild = isTestBuild;
        this.isFinal = isFinal;
    }
}
