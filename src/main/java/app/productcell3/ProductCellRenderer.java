/*
 * Composable lambda that captures every input of one product cell and, when invoked with a
 * Composer, forwards them all to AppHelpers.renderProductCell. It is a Function2 whose first
 * argument is the Composer, while the second argument is ignored and the result is always Unit.
 * All fields are final and set once in the constructor, so every invocation renders the same
 * inputs. The arguments keep the constructor's order, with the Composer and the computed flags
 * added at the end.
 */
package app.productcell3;

import app.support.AppHelpers;

import com.dorravex.model.shared.ScreenOrigin;
import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.theme.plp.ProductCellTheme;
import com.dorravex.model.theme.product.ProductCardOrientation;
import com.dorravex.model.theme.product.ProductCellOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import runtime.ComposeUtils;

import androidx.compose.ui.Modifier;

public final class ProductCellRenderer implements Function2 {

    public final Modifier modifier;

    public final ProductState productState;

    public final ProductCardOrientation productCardOrientation;

    public final ProductCellOptions productCellOptions;

    public final ProductCellTheme productCellTheme;

    /**
     * Captured boolean, passed unchanged as the sixth argument to renderProductCell.
     */
    public final boolean flag;

    public final ScreenOrigin screenOrigin;

    public final Function1 firstCallback;

    public final Function1 secondCallback;

    public final Function1 thirdCallback;

    public ProductCellRenderer(Modifier modifier, ProductState productState, ProductCardOrientation productCardOrientation, ProductCellOptions productCellOptions, ProductCellTheme productCellTheme, boolean z, ScreenOrigin screenOrigin, Function1 function1, Function1 function12, Function1 function13, int changed) {
        this.modifier = modifier;
        this.productState = productState;
        this.productCardOrientation = productCardOrientation;
        this.productCellOptions = productCellOptions;
        this.productCellTheme = productCellTheme;
        this.flag = z;
        this.screenOrigin = screenOrigin;
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.thirdCallback = function13;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The change flags come from the constant 1 rather than from any captured field, so every
        // invocation passes the same flags.
        int iComputeChanged = ComposeUtils.computeChanged(1);
        AppHelpers.renderProductCell(this.modifier, this.productState, this.productCardOrientation, this.productCellOptions, this.productCellTheme, this.flag, this.screenOrigin, this.firstCallback, this.secondCallback, this.thirdCallback, composer, iComputeChanged);
        return Unit.INSTANCE;
    }
}
