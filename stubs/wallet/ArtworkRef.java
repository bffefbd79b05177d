/*
 * Stand-in (Google Play services SafeParcelable model; play-services-wallet/-identity are not served):
 * the fields app.parcel.MultiParcelCreator(29) reads, written back with the same field ids.
 */
package wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.MultiParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ArtworkRef extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ArtworkRef> CREATOR = new MultiParcelCreator(29);

    public String url;
    public Bundle extras;

    public ArtworkRef() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, url, false);
        SafeParcelWriter.writeBundle(dest, 3, extras, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
