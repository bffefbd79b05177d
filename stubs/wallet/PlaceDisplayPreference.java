/*
 * Stand-in (Google Play services SafeParcelable model; play-services-wallet/-identity are not served):
 * the fields app.parcel.MultiParcelCreator(23) reads, written back with the same field ids.
 */
package wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.MultiParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.ArrayList;

/**
 * Writes its twelve fields as one SafeParcel object under ids 1 to 12 in declaration order; null
 * fields other than the booleans are omitted, as each writer call passes false.
 */
public final class PlaceDisplayPreference extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PlaceDisplayPreference> CREATOR = new MultiParcelCreator(23);

    public boolean showPrimary;
    public boolean showSecondary;
    public ContactInfo contactInfo;
    public boolean showContact;
    public TagList tags;
    public ArrayList<Integer> types;
    public PriceLevel priceLevel;
    public LocalizationEntry localization;
    public boolean visible;
    public String json;
    public Bundle state;
    public byte[] data;

    public PlaceDisplayPreference() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBoolean(dest, 1, showPrimary);
        SafeParcelWriter.writeBoolean(dest, 2, showSecondary);
        SafeParcelWriter.writeParcelable(dest, 3, contactInfo, flags, false);
        SafeParcelWriter.writeBoolean(dest, 4, showContact);
        SafeParcelWriter.writeParcelable(dest, 5, tags, flags, false);
        SafeParcelWriter.writeIntegerList(dest, 6, types, false);
        SafeParcelWriter.writeParcelable(dest, 7, priceLevel, flags, false);
        SafeParcelWriter.writeParcelable(dest, 8, localization, flags, false);
        SafeParcelWriter.writeBoolean(dest, 9, visible);
        SafeParcelWriter.writeString(dest, 10, json, false);
        SafeParcelWriter.writeBundle(dest, 11, state, false);
        SafeParcelWriter.writeByteArray(dest, 12, data, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
