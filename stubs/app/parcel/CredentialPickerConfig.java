/*
 * Stand-in (Google Play services SafeParcelable model; play-services-wallet/-identity are not served):
 * the fields app.parcel.MultiParcelCreator(5) reads, written back with the same field ids.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CredentialPickerConfig extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CredentialPickerConfig> CREATOR = new MultiParcelCreator(5);

    public IntConfig intConfig;
    public PickerSettings settings;
    public PickerExtras extras;

    public CredentialPickerConfig() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeParcelable(dest, 1, intConfig, flags, false);
        SafeParcelWriter.writeParcelable(dest, 2, settings, flags, false);
        SafeParcelWriter.writeParcelable(dest, 3, extras, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
