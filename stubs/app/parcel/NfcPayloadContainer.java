/*
 * Stand-in (Google Play services SafeParcelable model; play-services-wallet/-identity are not served):
 * the fields app.parcel.MultiParcelCreator(1) reads, written back with the same field ids.
 */
package app.parcel;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class NfcPayloadContainer extends AbstractSafeParcelable {
    public static final Parcelable.Creator<NfcPayloadContainer> CREATOR = new MultiParcelCreator(1);

    public int type;
    public String title;
    public Bitmap icon;
    public Bitmap image;
    public String description;
    public String actionLabel;
    public PendingIntent action;
    public NfcReaderMode readerMode;

    public NfcPayloadContainer() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, type);
        SafeParcelWriter.writeString(dest, 2, title, false);
        SafeParcelWriter.writeParcelable(dest, 3, icon, flags, false);
        SafeParcelWriter.writeParcelable(dest, 4, image, flags, false);
        SafeParcelWriter.writeString(dest, 5, description, false);
        SafeParcelWriter.writeString(dest, 6, actionLabel, false);
        SafeParcelWriter.writeParcelable(dest, 7, action, flags, false);
        SafeParcelWriter.writeParcelable(dest, 8, readerMode, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
