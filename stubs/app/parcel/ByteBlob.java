/*
 * Stand-in (Google Play services SafeParcelable model; play-services-wallet/-identity are not served):
 * the fields app.parcel.MultiParcelCreator(8) reads, written back with the same field ids.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ByteBlob extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ByteBlob> CREATOR = new MultiParcelCreator(8);

    public byte[] data;

    public ByteBlob() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeByteArray(dest, 1, data, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
