/*
 * Stores a target and an index and, when invoked with no arguments, performs one of nine actions
 * picked by $mode, such as forwarding a list item to a callback, opening a link by position,
 * building enum serial descriptors or clicking a grid item's listener. invoke casts the two object
 * slots to the types its mode expects; only mode 3 returns something other than Unit.a.
 */
package app.compose2;

import android.view.View;

import filter.FilterGroupValueState;
import app.blog.menu.ColoredSquareGridItem;

import com.dorravex.model.api.category.Category;
import com.dorravex.model.shared.GalleryMediaList;
import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.theme.account.Address;
import com.dorravex.model.theme.base.LinkConfig;
import com.dorravex.model.vlayout.VHorizontalStackButton;
import com.dorravex.model.vlayout.VSlidingButtonBar;
import com.dorravex.model.vlayout.VStackImage;

import app.helpers2.l;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function4;

import app.stdlib.Unit;
import app.support3.stdlib.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ClickLambda implements Function0 {
    public final int $mode;
    public final int index;
    public final Object first;
    public final Object second;
    /**
     * Fixes mode 3; here index is the number of descriptors to build and first the name prefix.
     */
    public ClickLambda(int i, String str, EnumDescriptor enumDescriptor) {
        this.$mode = 3;
        this.index = i;
        this.first = str;
        this.second = enumDescriptor;
    }

    /**
     * The mode comes third, after the index; first and second take the remaining two objects.
     */
    public ClickLambda(Object obj, int i, int i2, Object obj2) {
        this.$mode = i2;
        this.first = obj;
        this.index = i;
        this.second = obj2;
    }

    /**
     * Same slots as the other general constructor, but the mode is the last argument and the
     * function always lands in first.
     */
    public ClickLambda(kotlin.Function function, Object obj, int i, int i2) {
        this.$mode = i2;
        this.first = function;
        this.second = obj;
        this.index = i;
    }
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$mode) {
            // Mode 0 hands the stored Category and the boxed index to the Function2 in first.
            case 0:
                ((Function2) this.first).invoke((Category) this.second, Integer.valueOf(this.index));
                return Unit.a;
            case 1:
                ArrayList arrayList = (ArrayList) this.first;
                Function1 function1 = (Function1) this.second;
                int i = this.index;
                // The item is passed on only when its canBeRemoved flag is set; an index past the
                // list end throws IndexOutOfBoundsException from ArrayList.get.
                if (((FilterGroupValueState) arrayList.get(i)).canBeRemoved) {
                    function1.invoke(arrayList.get(i));
                }
                return Unit.a;
            case 2:
                Function2 function2 = (Function2) this.first;
                List list = (List) this.second;
                // Passes Boolean.TRUE with the id of the address at index, so index must lie
                // inside the list.
                function2.invoke(Boolean.TRUE, ((Address) list.get(this.index)).getId());
                return Unit.a;
            case 3:
                String str = (String) this.first;
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = (EnumDescriptor) this.second;
                int i2 = this.index;
                // The array length equals index, so index 0 returns an empty array and a negative
                // index throws NegativeArraySizeException.
                SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[i2];
                // one descriptor per enum entry, named "<enum>.<entry>"
                for (int i3 = 0; i3 < i2; i3++) {
                    serialDescriptorArr[i3] = l.n(str + "." + pluginGeneratedSerialDescriptor.getElementName(i3), StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0]);
                }
                return serialDescriptorArr;
            case 4:
                VHorizontalStackButton vHorizontalStackButton = (VHorizontalStackButton) this.first;
                Function1 function12 = (Function1) this.second;
                List<LinkConfig> links = vHorizontalStackButton.getLinks();
                // A null links list or a null result from CollectionsKt.U skips the callback, so a
                // missing link does nothing.
                LinkConfig linkConfig = links != null ? (LinkConfig) CollectionsKt.U(this.index, links) : null;
                if (linkConfig != null) {
                    function12.invoke(linkConfig);
                }
                return Unit.a;
            case 5:
                Function4 callback = (Function4) this.first;
                ProductState productState = (ProductState) this.second;
                // The callback gets the product id, the boxed index, a gallery built from the
                // product's images, and a trailing null.
                callback.invoke(productState.getId(), Integer.valueOf(this.index), new GalleryMediaList(productState.getImagesList(), null, 2, null), null);
                return Unit.a;
            case 6:
                VSlidingButtonBar vSlidingButtonBar = (VSlidingButtonBar) this.first;
                Function1 function13 = (Function1) this.second;
                List<LinkConfig> links2 = vSlidingButtonBar.getLinks();
                // Same link lookup as mode 4, applied to the sliding button bar's links.
                LinkConfig linkConfig2 = links2 != null ? (LinkConfig) CollectionsKt.U(this.index, links2) : null;
                if (linkConfig2 != null) {
                    function13.invoke(linkConfig2);
                }
                return Unit.a;
            case 7:
                VStackImage vStackImage = (VStackImage) this.first;
                Function1 function14 = (Function1) this.second;
                List<LinkConfig> links3 = vStackImage.getLinks();
                // Same link lookup again, for the stacked image's links.
                LinkConfig linkConfig3 = links3 != null ? (LinkConfig) CollectionsKt.U(this.index, links3) : null;
                if (linkConfig3 != null) {
                    function14.invoke(linkConfig3);
                }
                return Unit.a;
            default:
                List list2 = (List) this.first;
                View view = (View) this.second;
                // Mode 8 and any unmatched value land here; the listener of the item at index is
                // called with the stored view only when one is set.
                View.OnClickListener onClickListener = ((ColoredSquareGridItem) list2.get(this.index)).onClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                return Unit.a;
        }
    }
}
