/*
 * Stand-in (Google Play services SafeParcelable model; play-services-wallet/-identity are not served):
 * the fields app.parcel.MultiParcelCreator(22) reads, written back with the same field ids.
 */
package wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.MultiParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.identity.intents.model.UserAddress;

/**
 * Writes its eight fields as one SafeParcel object, ids 1 to 8 in declaration order; null fields
 * are omitted because each call passes false.
 */
public final class ProfilePage extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ProfilePage> CREATOR = new MultiParcelCreator(22);

    public String id;
    public CardPreference cardPreference;
    public UserAddress address;
    public Price price;
    public String detail;
    public Bundle state;
    public String json;
    public Bundle extras;

    public ProfilePage() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, id, false);
        SafeParcelWriter.writeParcelable(dest, 2, cardPreference, flags, false);
        SafeParcelWriter.writeParcelable(dest, 3, address, flags, false);
        SafeParcelWriter.writeParcelable(dest, 4, price, flags, false);
        SafeParcelWriter.writeString(dest, 5, detail, false);
        SafeParcelWriter.writeBundle(dest, 6, state, false);
        SafeParcelWriter.writeString(dest, 7, json, false);
        SafeParcelWriter.writeBundle(dest, 8, extras, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
