/*
 * Java call forms of the product list screen's sections (ProductListScreens.kt) under the names
 * the decompiled category screen lambda (app.bundle.ComposableLambdaScreen kinds 1-3) calls them
 * by: Header = EditorialHeader, SearchContent = SearchResultsHeader, Content =
 * FeaturedContentBanner, Screen = FilterSortBar, EmptyState = ActionButton (matched by their
 * parameter lists). Each hands on the caller's composer and change flags.
 */
package app.listing.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.media3.datasource.cache.Cache;

import app.product.mapping.ProductListCallbacks;
import app.productlist.CategoryViewState;
import app.productlist.EditorialPLPContent;
import app.productlist.EditorialViewModel;
import app.productlist.SearchPLPContent;

import com.dorravex.model.theme.base.LabelTheme;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import resources.ResourceProvider;
import privateaccess.PrivateMembers;

public final class ProductListScreens {
    private ProductListScreens() {
    }

    public static void Header(EditorialPLPContent content, Function0 onBackClicked, Composer composer, int changed) {
        ProductListScreensKt.EditorialHeader(content, onBackClicked, composer, changed);
    }

    public static void SearchContent(SearchPLPContent content, Function0 onSearchContentClicked, Composer composer, int changed) {
        ProductListScreensKt.SearchResultsHeader(content, onSearchContentClicked, composer, changed);
    }

    public static void Content(CategoryViewState state, Function1 buttonLinker, Cache media3Cache, Composer composer, int changed) {
        ProductListScreensKt.FeaturedContentBanner(state, buttonLinker, media3Cache, composer, changed);
    }

    public static void Screen(CategoryViewState state, ProductListCallbacks fragmentOptions, ResourceProvider resourceProvider,
            Function2 goToFilter, Function2 goToSort, Composer composer, int changed) {
        ProductListScreensKt.FilterSortBar(state, fragmentOptions, resourceProvider, goToFilter, goToSort, composer, changed);
    }

    public static void EmptyState(Modifier modifier, LabelTheme theme, String buttonTitle, Painter icon, Function0 onClick,
            Composer composer, int changed) {
        ProductListScreensKt.ActionButton(modifier, theme, buttonTitle, icon, onClick, composer, changed);
    }

    /** The view model's media cache (a private constructor property of EditorialViewModel), read by reflection. */
    public static Cache media3Cache(EditorialViewModel viewModel) {
        try {
            return (Cache) PrivateMembers.readPrivateField(EditorialViewModel.class, viewModel, "media3Cache");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
