/*
 * Stand-in (Google Play services SafeParcelable model; play-services-wallet/-identity are not served):
 * the fields app.parcel.MultiParcelCreator(11) reads, written back with the same field ids.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LocalizationResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocalizationResult> CREATOR = new MultiParcelCreator(11);

    public PlaceLocalization[] localizations;

    public LocalizationResult() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeTypedArray(dest, 1, localizations, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
