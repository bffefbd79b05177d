/*
 * Stand-in (Google Play services SafeParcelable model; play-services-wallet/-identity are not served):
 * the fields app.parcel.MultiParcelCreator(27) reads, written back with the same field ids.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.MultiParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.ArrayList;

public final class TagList extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TagList> CREATOR = new MultiParcelCreator(27);

    public ArrayList<String> tags;

    public TagList() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeStringList(dest, 1, tags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
