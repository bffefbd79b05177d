/*
 * Carries the arguments for one of two composables and runs it when invoked with a composer:
 * variant 0 renders a horizontal stack button, and variant 1 draws a Bitmap through BitmapImage.
 * The constructor chosen fixes the variant, and invoke casts item and extra back to that variant's
 * types.
 */
package app.ui.modules;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import android.graphics.Bitmap;

import app.compose.screens.ImageComposablesKt;

import com.dorravex.model.vlayout.VHorizontalStackButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StackButtonLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final Object item;
    public final boolean flag;
    public final Object extra;
    public final int intArg;

    public StackButtonLambda(Modifier modifier, Bitmap item, boolean flag, ContentScale extra, int intArg) {
        this.variant = 1;
        this.modifier = modifier;
        this.item = item;
        this.flag = flag;
        this.extra = extra;
        this.intArg = intArg;
    }

    /**
     * The trailing int is ignored; intArg comes from the third parameter.
     */
    public StackButtonLambda(Modifier modifier, VHorizontalStackButton item, int intArg, boolean flag, Function0 extra, int unused) {
        this.variant = 0;
        this.modifier = modifier;
        this.item = item;
        this.intArg = intArg;
        this.flag = flag;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawFlags) {
        switch (this.variant) {
            case 0:
                VHorizontalStackButton button = (VHorizontalStackButton) this.item;
                Function0 onPress = (Function0) this.extra;
                Composer composer = (Composer) rawComposer;
                ((Integer) rawFlags).intValue();
                // The flags here are always n0.b_2.E(1), whatever intArg holds; intArg reaches the
                // renderer as a plain argument instead.
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                ProductComposables.renderHorizontalStackButton(this.modifier, button, this.intArg, this.flag, onPress, composer, i);
                return Unit.INSTANCE;
            default:
                Bitmap bitmap = (Bitmap) this.item;
                ContentScale imageOption = (ContentScale) this.extra;
                Composer bitmapComposer = (Composer) rawComposer;
                ((Integer) rawFlags).intValue();
                // Bit 0 of intArg is forced on before it is passed as the flags, so 4 becomes 5.
                ImageComposablesKt.BitmapImage(this.modifier, bitmap, this.flag, imageOption, bitmapComposer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
        }
    }
}
