/*
 * Holds the arguments for one of two composable calls and replays them when invoked with a
 * composer: mode 0 draws a tab bar through AppHelpers.drawTabBar, mode 1 shows
 * ProductCellComposables.ProductQuickAdd. The two constructors fix the mode and fill the shared
 * slots with different types, which invoke casts back.
 */
package app.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.productcell.ProductCellComposables;
import app.support.AppHelpers;

import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.theme.base.TabBarTheme;
import com.dorravex.model.theme.plp.ProductCellTheme;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;





public final class ProductCellLambda implements Function2 {
    public final int $mode;
    public final Modifier modifier;
    public final int index;
    public final Object primary;
    public final Object secondary;
    public final int value;
    /**
     * Holds the Function2 of mode 0 or the Function1 of mode 1; invoke casts it to the type its
     * mode needs.
     */
    public final kotlin.Function callback;
    public final int flags;
    public ProductCellLambda(Modifier modifier, int i, TabBarTheme tabBarTheme, List list, int i2, Function2 function2, int i3) {
        this.$mode = 0;
        this.modifier = modifier;
        this.index = i;
        this.primary = tabBarTheme;
        this.secondary = list;
        this.value = i2;
        this.callback = function2;
        this.flags = i3;
    }

    /**
     * In this mode value and flags trade roles: invoke ORs value with 1 for E and passes flags raw
     * as the last argument.
     */
    public ProductCellLambda(Modifier modifier, ProductState productState, int i, ProductCellTheme productCellTheme, Function1 function1, int i2, int i3) {
        this.$mode = 1;
        this.modifier = modifier;
        this.primary = productState;
        this.index = i;
        this.secondary = productCellTheme;
        this.callback = function1;
        this.value = i2;
        this.flags = i3;
    }
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$mode) {
            case 0:
                TabBarTheme tabBarTheme = (TabBarTheme) this.primary;
                List list = (List) this.secondary;
                Function2 function2 = (Function2) this.callback;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The caller's int is unboxed and then ignored; for flags 6 the last argument
                // becomes E(7), with value passed fifth.
                AppHelpers.drawTabBar(this.modifier, this.index, tabBarTheme, list, this.value, function2, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Any mode other than 0 lands here, so objects from the mode-1 constructor must be in
            // primary, secondary and callback.
            default:
                ProductState product = (ProductState) this.primary;
                ProductCellTheme theme = (ProductCellTheme) this.secondary;
                Function1 onAddToCartClick = (Function1) this.callback;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ProductCellComposables.ProductQuickAdd(this.modifier, product, this.index, theme, onAddToCartClick, composer2, RecomposeScopeImplKt.updateChangedFlags(this.value | 1), this.flags);
                return Unit.INSTANCE;
        }
    }
}
