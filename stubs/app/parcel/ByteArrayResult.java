/*
 * Stand-in (Google Play services SafeParcelable model; play-services-wallet/-identity are not served):
 * the fields app.parcel.MultiParcelCreator(9) reads, written back with the same field ids.
 */
package app.parcel;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ByteArrayResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ByteArrayResult> CREATOR = new MultiParcelCreator(9);

    public Bitmap[] bitmaps;

    public ByteArrayResult() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeTypedArray(dest, 2, bitmaps, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
