/*
 * Stores every argument of one ProductCellContent.ProductCell call so that the call can be run
 * again later with a new first argument. invoke casts that argument to l and checks that the
 * second is an Integer. It then replays the call with the stored fields in their original order
 * and returns Unit.
 */
package productcell;

import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.theme.plp.ProductCellTheme;
import com.dorravex.model.theme.product.ProductCellOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.helpers2.ProductCellContent;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class ProductCellLambda implements Function2 {
    public final Modifier renderer;
    public final ProductCellTheme theme;
    public final ProductState productState;
    public final ProductCellOptions options;
    public final String productId;
    public final boolean highlighted;
    public final Alignment actions;
    public final Alignment callbacks;
    public final Function1 onClick;
    public final Function1 onLongClick;
    /**
     * Gets bit 0 forced on (changedFlags | 1) before it passes through b_2.E on each invoke, while
     * defaultFlags is handed on untouched.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ProductCellLambda(Modifier renderer, ProductCellTheme productCellTheme, ProductState productState, ProductCellOptions productCellOptions, String str, boolean z, Alignment actions, Alignment callbacks, Function1 function1, Function1 function12, int changedFlags, int defaultFlags) {
        this.renderer = renderer;
        this.theme = productCellTheme;
        this.productState = productState;
        this.options = productCellOptions;
        this.productId = str;
        this.highlighted = z;
        this.actions = actions;
        this.callbacks = callbacks;
        this.onClick = function1;
        this.onLongClick = function12;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only type-checked: a non-Integer throws ClassCastException, and
        // null throws NullPointerException from getClass.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ProductCellContent.INSTANCE.Content(this.renderer, this.theme, this.productState, this.options, this.productId, this.highlighted, this.actions, this.callbacks, this.onClick, this.onLongClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
