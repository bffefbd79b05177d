/*
 * Stand-in (Google Play services SafeParcelable model; play-services-wallet/-identity are not served):
 * the fields app.parcel.MultiParcelCreator(26) reads, written back with the same field ids.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.MultiParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Writes firstText and secondText as ids 2 and 3, then first and second as 4 and 5, unlike the
 * constructor's order.
 */
public final class TokenConfig extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TokenConfig> CREATOR = new MultiParcelCreator(26);

    public int first;
    public int second;
    public String firstText;
    public String secondText;

    public TokenConfig(int first, int second, String firstText, String secondText) {
        this.first = first;
        this.second = second;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, firstText, false);
        SafeParcelWriter.writeString(dest, 3, secondText, false);
        SafeParcelWriter.writeInt(dest, 4, first);
        SafeParcelWriter.writeInt(dest, 5, second);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
