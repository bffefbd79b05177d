/*
 * Stand-in (Google Play services SafeParcelable model; play-services-wallet/-identity are not served):
 * the fields app.parcel.MultiParcelCreator(3) reads, written back with the same field ids.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class DrivingAnnotation extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DrivingAnnotation> CREATOR = new MultiParcelCreator(3);

    public int type;
    public boolean enabled;
    public String label;
    public String text;
    public AnnotationInfo info;
    public AnnotationSource source;

    public DrivingAnnotation() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, type);
        SafeParcelWriter.writeBoolean(dest, 2, enabled);
        SafeParcelWriter.writeString(dest, 3, label, false);
        SafeParcelWriter.writeString(dest, 4, text, false);
        SafeParcelWriter.writeParcelable(dest, 5, info, flags, false);
        SafeParcelWriter.writeParcelable(dest, 6, source, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
