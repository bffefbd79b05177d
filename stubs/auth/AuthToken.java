/*
 * Stand-in (Google Play services SafeParcelable model; play-services-wallet/-identity are not served):
 * MultiParcelCreator(20) builds it from the parcel; its fields are not known from the tree, so it reads
 * one SafeParcel object and keeps nothing (a guess).
 */
package auth;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.MultiParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AuthToken extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AuthToken> CREATOR = new MultiParcelCreator(20);

    public AuthToken(Parcel parcel) {
        parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SafeParcelWriter.finishObjectHeader(dest, SafeParcelWriter.beginObjectHeader(dest));
    }
}
