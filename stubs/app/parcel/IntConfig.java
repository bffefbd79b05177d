/*
 * Stand-in (Google Play services SafeParcelable model; play-services-wallet/-identity are not served):
 * the fields app.parcel.MultiParcelCreator(6) reads, written back with the same field ids.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class IntConfig extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IntConfig> CREATOR = new MultiParcelCreator(6);

    public int value;

    public IntConfig() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, value);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
