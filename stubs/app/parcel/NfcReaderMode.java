/*
 * Stand-in (Google Play services SafeParcelable model; play-services-wallet/-identity are not served):
 * the fields app.parcel.MultiParcelCreator(2) reads, written back with the same field ids.
 */
package app.parcel;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class NfcReaderMode extends AbstractSafeParcelable {
    public static final Parcelable.Creator<NfcReaderMode> CREATOR = new MultiParcelCreator(2);

    public String title;
    public String subtitle;
    public String message;
    public PendingIntent primaryIntent;
    public String secondaryLabel;
    public PendingIntent secondaryIntent;
    public Bitmap image;
    public Bitmap[] images;
    public Setting setting;

    public NfcReaderMode() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, title, false);
        SafeParcelWriter.writeString(dest, 2, subtitle, false);
        SafeParcelWriter.writeString(dest, 3, message, false);
        SafeParcelWriter.writeParcelable(dest, 4, primaryIntent, flags, false);
        SafeParcelWriter.writeString(dest, 5, secondaryLabel, false);
        SafeParcelWriter.writeParcelable(dest, 6, secondaryIntent, flags, false);
        SafeParcelWriter.writeParcelable(dest, 7, image, flags, false);
        SafeParcelWriter.writeTypedArray(dest, 8, images, flags, false);
        SafeParcelWriter.writeParcelable(dest, 9, setting, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
