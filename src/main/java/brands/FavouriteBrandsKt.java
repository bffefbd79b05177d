/*
 * The favourite brands list (app.formatting.FloatFormatter.favouriteBrands: one brand card per
 * brand in a column) under the name and call form (changed flags first, modifier last) that
 * app.bundle.ComposableLambdaScreen's default kind calls.
 */
package brands;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.formatting.FloatFormatter;

import com.dorravex.model.theme.brands.FavouriteBrandsTheme;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FavouriteBrandsKt {
    private FavouriteBrandsKt() {
    }

    public static void FavouriteBrands(int changed, FavouriteBrandsTheme theme, List brands, Function1 onItemClick,
            Function1 onFavouriteIconClicked, Composer composer, Modifier modifier) {
        FloatFormatter.favouriteBrands(changed, theme, brands, onItemClick, onFavouriteIconClicked, composer, modifier);
    }
}
