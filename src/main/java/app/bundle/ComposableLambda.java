/*
 * A Function2 that captures up to four objects, a boolean and two ints at construction. When
 * invoked with a composer and an Integer, it casts those values back to the parameter types of one
 * composable and calls it. kind picks the target: 0 is BundleCell, 1 to 4 forward to functions
 * from the imported Intercom SDK, and any other value calls io.channel.com.bumptech.glide.c_2.j.
 * Each branch casts arg0 to arg3 to fixed types, so the stored objects must match the kind or
 * invoke fails with ClassCastException.
 */
package app.bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Function;

import androidx.compose.foundation.layout.PaddingValues;

import com.dorravex.model.api.product.ProductBundleItemState;
import com.dorravex.model.config.BundleCellTheme;

import app.config.VennConfig;

import io.intercom.android.sdk.blocks.lib.models.Block;
import app.bundle.intercom.ConversationItemKt;
import io.intercom.android.sdk.m5.conversation.states.AttributeData;
import app.bundle.intercom.BottomBarButtonComponentKt;
import io.intercom.android.sdk.models.Conversation;
import app.bundle.intercom.ImageBlockKt;
import io.intercom.android.sdk.survey.block.ImageRenderType;
import app.bundle.intercom.TextAttributeCollectorKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import resources.ResourceProvider;

import app.ui.snackbar.SnackbarController;

/**
 * Composable lambda that forwards its captured arguments to one of several composables,
 * selected by {@code kind}.
 */
public final class ComposableLambda implements Function2 {
    /**
     * Selects the branch in invoke. The first constructor fixes it at 0, and the other two take it
     * from the caller.
     */
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * In kind 0 this holds the bundle cell index rather than flags. In the default branch it is
     * ORed with 1 and passed through n0.b_2.E.
     */
    public final int changed;
    /**
     * In kind 0 this is the value ORed with 1 before n0.b_2.E. Kinds 1 to 4 and the default branch
     * pass it on unchanged as a separate argument.
     */
    public final int changed2;
    public final boolean flag;

    /**
     * Builds a kind 0 lambda: the cell index goes into changed and the caller's flags into
     * changed2, which is the arrangement invoke reads back for BundleCell.
     */
    public ComposableLambda(int index, ProductBundleItemState itemState, boolean shouldShowAddToCart,
                            BundleCellTheme bundleCellTheme, Function1 onSelectVariation,
                            Function1 onRemoveProduct, int changedFlags) {
        this.kind = 0;
        this.changed = index;
        this.arg0 = itemState;
        this.flag = shouldShowAddToCart;
        this.arg1 = bundleCellTheme;
        this.arg2 = onSelectVariation;
        this.arg3 = onRemoveProduct;
        this.changed2 = changedFlags;
    }

    /**
     * Positional form: first, second and third fill arg0 to arg2, flag is stored as is, and fourth
     * lands in arg3.
     */
    public ComposableLambda(Object first, Object second, Object third, boolean flag,
                            Object fourth, int changed, int changed2, int kind) {
        this.kind = kind;
        this.arg0 = first;
        this.arg1 = second;
        this.arg2 = third;
        this.flag = flag;
        this.arg3 = fourth;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * The two callbacks land in arg2 and arg3. This matches kind 2, which passes arg2 then arg3 as
     * Function0 values, and kind 4, which reads both as Function1.
     */
    public ComposableLambda(Modifier modifier, Object second, boolean flag, Function firstCallback,
                            Function secondCallback, int changed, int changed2, int kind) {
        this.kind = kind;
        this.arg0 = modifier;
        this.arg1 = second;
        this.flag = flag;
        this.arg2 = firstCallback;
        this.arg3 = secondCallback;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object rawComposer,
                               Object rawChanged) {
        Function0 function0;
        Function0 function02;

        switch (this.kind) {
            case 0:
                Composer composer = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                ProductBundleItemState itemState = (ProductBundleItemState) this.arg0;
                BundleCellTheme bundleCellTheme = (BundleCellTheme) this.arg1;
                Function1 onSelectVariation = (Function1) this.arg2;
                Function1 onRemoveProduct = (Function1) this.arg3;
                // The incoming Integer is only unboxed. The flags given to BundleCell are derived
                // from changed2 with bit 0 forced on, so changed2 6 becomes 7 before n0.b_2.E.
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed2 | 1);
                BundleCellKt.BundleCell(this.changed, itemState, this.flag, bundleCellTheme,
                        onSelectVariation, onRemoveProduct, composer, i);
                return Unit.INSTANCE;
            case 1:
                function0 = (Function0) this.arg3;
                // Kinds 1 to 4 return the callee's own result and pass the composer's Integer
                // through, with both stored ints unchanged.
                return ConversationItemKt.b((Conversation) this.arg0, (Modifier) this.arg1, (PaddingValues) this.arg2, this.flag, function0, this.changed, this.changed2, (Composer) rawComposer, ((Integer) rawChanged).intValue());
            case 2:
                // arg3 is read into function02 and arg2 into function0, and they are passed in
                // function0, function02 order, so arg2 still comes first.
                function02 = (Function0) this.arg3;
                function0 = (Function0) this.arg2;
                return BottomBarButtonComponentKt.h((Modifier) this.arg0, (List) this.arg1, this.flag, function0, function02, this.changed, this.changed2, (Composer) rawComposer, ((Integer) rawChanged).intValue());
            case 3:
                // Here the flag sits between the Function1 from arg2 and the ImageRenderType from
                // arg3, unlike the neighbouring kinds.
                return ImageBlockKt.a((Block) this.arg0, (Modifier) this.arg1, (Function1) this.arg2, this.flag, (ImageRenderType) this.arg3, this.changed, this.changed2, (Composer) rawComposer, ((Integer) rawChanged).intValue());
            case 4:
                return TextAttributeCollectorKt.k((Modifier) this.arg0, (AttributeData) this.arg1, this.flag, (Function1) this.arg2, (Function1) this.arg3, this.changed, this.changed2, (Composer) rawComposer, ((Integer) rawChanged).intValue());
            default:
                // Reached by every kind outside 0 to 4. Here changed, not changed2, gets bit 0
                // forced on (for example 4 becomes 5), and changed2 is passed raw as the last
                // argument.
                Composer composer2 = (Composer) rawComposer;
                ((Integer) rawChanged).intValue();
                VennConfig vennConfig = (VennConfig) this.arg0;
                ResourceProvider resourceProvider = (ResourceProvider) this.arg1;
                SnackbarController snackbar = (SnackbarController) this.arg2;
                androidx.compose.runtime.internal.ComposableLambda modalScreens = (androidx.compose.runtime.internal.ComposableLambda) this.arg3;
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                io.channel.com.bumptech.glide.c_2.j(vennConfig, resourceProvider, snackbar, this.flag, modalScreens, composer2, updatedChanged, this.changed2);
                return Unit.INSTANCE;
        }
    }
}
