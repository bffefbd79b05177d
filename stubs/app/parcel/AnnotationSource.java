/*
 * Stand-in (Google Play services SafeParcelable model; play-services-wallet/-identity are not served):
 * a field of a model MultiParcelCreator reads; its own fields are not used anywhere in the tree,
 * so it reads one SafeParcel object and keeps nothing.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AnnotationSource extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AnnotationSource> CREATOR = new Parcelable.Creator<AnnotationSource>() {
        @Override
        public AnnotationSource createFromParcel(Parcel parcel) {
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new AnnotationSource();
        }

        @Override
        public AnnotationSource[] newArray(int size) {
            return new AnnotationSource[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SafeParcelWriter.finishObjectHeader(dest, SafeParcelWriter.beginObjectHeader(dest));
    }
}
