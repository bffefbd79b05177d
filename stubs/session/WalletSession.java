/*
 * Stand-in (Google Play services SafeParcelable model; play-services-wallet/-identity are not served):
 * MultiParcelCreator(13) builds it from the parcel; its fields are not known from the tree, so it reads
 * one SafeParcel object and keeps nothing (a guess).
 */
package session;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.MultiParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class WalletSession extends AbstractSafeParcelable {
    public static final Parcelable.Creator<WalletSession> CREATOR = new MultiParcelCreator(13);

    public WalletSession(Parcel parcel) {
        parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SafeParcelWriter.finishObjectHeader(dest, SafeParcelWriter.beginObjectHeader(dest));
    }
}
