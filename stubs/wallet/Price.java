/*
 * Stand-in (Google Play services SafeParcelable model; play-services-wallet/-identity are not served):
 * the fields app.parcel.MultiParcelCreator(24) reads, written back with the same field ids.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.MultiParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class Price extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Price> CREATOR = new MultiParcelCreator(24);

    public int amount;
    public String currency;

    public Price() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 2, amount);
        SafeParcelWriter.writeString(dest, 3, currency, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
