/*
 * Stand-in (Google Play services SafeParcelable model; play-services-wallet/-identity are not served):
 * the fields app.parcel.MultiParcelCreator(0) reads, written back with the same field ids.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class Setting extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Setting> CREATOR = new MultiParcelCreator(0);

    public int type;
    public String name;
    public boolean enabled;
    public String value;

    public Setting() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, type);
        SafeParcelWriter.writeString(dest, 2, name, false);
        SafeParcelWriter.writeBoolean(dest, 3, enabled);
        SafeParcelWriter.writeString(dest, 4, value, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
