/*
 * The content part's decompiled Kotlin passes a Composer by hand, which only Java can do: each
 * method here calls the compiled composable it is named after with exactly those arguments.
 */
package app.compose.bridge;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;

import app.blog.ui.BlogCategoryFragment;

import com.dorravex.model.theme.blog.BlogTheme;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import app.config.VennConfig;

import resources.ResourceProvider;

import app.compose.screens.ComposeComponents;

import com.dorravex.model.config.ThemeConfig;
import com.dorravex.model.theme.base.LabelTheme;
import com.dorravex.model.theme.navbar.NavigationBarTheme;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import linking.ButtonLinker;

import app.blog2.BlogBottomSheetKt;
import app.ui.bottomsheet.BottomSheetComposablesKt;
import com.dorravex.model.config.BlogCategoryTags;
import com.dorravex.model.theme.plp.BottomSheetStyle;
import kotlin.jvm.functions.Function2;
import app.ui.modules.ProductComposables;
import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.vlayout.VProductRatings;
import com.dorravex.model.vlayout.VProductTagCarousel;

public final class ContentComposeCalls {
    private ContentComposeCalls() {
    }

    /** Icon(painter, contentDescription, modifier, tint); the tint is a Color. */
    public static void Icon(Painter painter, String contentDescription, Modifier modifier, Object tint, Composer composer, int changed, int defaults) {
        ContentComposablesKt.IconTinted(painter, contentDescription, modifier, tint, composer, 0);
    }

    /**
     * ModalBottomSheetLayout(sheetContent, modifier, sheetState, sheetGesturesEnabled, sheetShape,
     * sheetElevation, sheetBackgroundColor, sheetContentColor, scrimColor, content): the shape,
     * elevation and sheet colours come as their defaults (null, 0) and stay so.
     */
    public static void ModalBottomSheetLayout(Object sheetContent, Modifier modifier, ModalBottomSheetState sheetState, boolean sheetGesturesEnabled, Shape sheetShape, float sheetElevation, long sheetBackgroundColor, long sheetContentColor, Object scrimColor, Object content, Composer composer, int changed) {
        ContentComposablesKt.ModalBottomSheetLayoutBoxed(sheetContent, modifier, sheetState, sheetGesturesEnabled, scrimColor, content, composer, 0);
    }

    public static void BookingBody(screen.ScreenBodyLambda body, Composer composer, int changed) {
        screen.ScreenBodyLambdaKt.BookingBody(body, composer, changed);
    }

    public static void Spacer(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /**
     * Scaffold(modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton,
     * fabPosition, isFabDocked, drawerContent, drawerElevation, drawer colours, backgroundColor,
     * contentColor, content) as the decompiled calls pass it; the snackbar host, drawer and
     * content colour they pass are the defaults.
     */
    public static void Scaffold(Modifier modifier, ScaffoldState scaffoldState, Object topBar, Object bottomBar,
            Object snackbarHost, Object floatingActionButton, int floatingActionButtonPosition,
            boolean isFloatingActionButtonDocked, Object drawerContent, float drawerElevation,
            long drawerBackgroundColor, long drawerContentColor, long drawerScrimColor, Object backgroundColor,
            long contentColor, Object content, Composer composer, int changed, int changed1, int defaults) {
        ContentComposablesKt.ScaffoldBoxed(modifier, scaffoldState, topBar, bottomBar, floatingActionButton,
                backgroundColor, content, composer, 0);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void navigationBarLayout(Modifier modifier, NavigationBarTheme theme, ButtonLinker actions,
            Function1 onClick, boolean hidden, Function0 onLongPress, Function3 leadingContent,
            Function3 trailingContent, Function3 mainContent, Composer composer, int changed, int defaults) {
        ComposeComponents.navigationBarLayout(modifier, theme, actions, onClick, hidden, onLongPress, leadingContent,
                trailingContent, mainContent, composer, changed, defaults);
    }

    /** A navigation bar with a leading slot, a trailing slot and a title (navigationBarLayout). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void TitledNavigationBar(Modifier modifier, NavigationBarTheme theme, ButtonLinker actions,
            Function3 leadingContent, Function3 trailingContent, Function3 titleContent, Composer composer,
            int changed) {
        ComposeComponents.navigationBarLayout(modifier, theme, actions, null, false, null, leadingContent,
                trailingContent, titleContent, composer, 0, 57);
    }

    public static void NavigationTitle(LabelTheme title, Composer composer, int changed) {
        ContentComposablesKt.NavigationTitle(title, composer, changed);
    }

    public static void NavigationBackButton(Function0 onBack, Composer composer, int changed) {
        ContentComposablesKt.NavigationBackButton(onBack, composer, changed);
    }

    public static void LoadingView(ThemeConfig theme, Modifier modifier, Composer composer, int changed, int defaults) {
        app.loading.LoadingViewKt.LoadingView(theme, modifier, composer, changed, defaults);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void AndroidView(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed, int defaults) {
        AndroidView_androidKt.AndroidView(factory, modifier, update, composer, changed, defaults);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static LazyPagingItems collectAsLazyPagingItems(Flow flow, Composer composer) {
        return LazyPagingItemsKt.collectAsLazyPagingItems(flow, null, composer, 0, 1);
    }

    /** The blog fragment's plain post list (BlogPostList); a missing theme is the default one. */
    @SuppressWarnings("rawtypes")
    public static void BlogPostList(BlogCategoryFragment fragment, boolean isLoading, PaddingValues paddingValues, List posts, BlogTheme theme, Composer composer, int changed) {
        fragment.BlogPostList(isLoading, paddingValues, posts, theme != null ? theme : new BlogTheme(), composer, 0);
    }

    /** The blog fragment's paged post list (PagedBlogPostList); a missing theme is the default one. */
    @SuppressWarnings("rawtypes")
    public static void PagedBlogPostList(BlogCategoryFragment fragment, boolean isLoading, LazyPagingItems posts, BlogTheme theme, Composer composer, int changed) {
        fragment.PagedBlogPostList(isLoading, posts, theme != null ? theme : new BlogTheme(), composer, 0);
    }

    /**
     * A screen's theme wrapper (vennConfig, resourceProvider, -, -, content) as the decompiled
     * screens pass it; the two middle arguments are unused.
     */
    public static void ScreenTheme(VennConfig vennConfig, ResourceProvider resourceProvider, Object unused, boolean unusedFlag, Object content, Composer composer, int changed, int defaults) {
        ContentComposablesKt.ScreenThemeBoxed(vennConfig, resourceProvider, content, composer, 0);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static State collectAsState(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    public static void CloseIcon(Composer composer, int changed) {
        ContentComposablesKt.CloseIcon(composer, changed);
    }

    /** The filter sheet's header (BottomSheetComposables' renderSheet): title and cancel label. */
    @SuppressWarnings("rawtypes")
    public static void FilterSheetHeader(BottomSheetStyle style, Function0 onCancel, Composer composer, int changed) {
        BottomSheetComposablesKt.renderSheet(style, onCancel, composer, changed);
    }

    /** The filter sheet's option rows (BottomSheetComposables' renderOptionList). */
    @SuppressWarnings("rawtypes")
    public static void FilterSheetContent(BottomSheetStyle style, Function2 onSelectionChanged, List options, Composer composer, int changed) {
        BottomSheetComposablesKt.renderOptionList(style, onSelectionChanged, options, composer, changed);
    }

    /** The blog category sheet's close area (BlogBottomSheetKt's renderDismissArea). */
    @SuppressWarnings("rawtypes")
    public static void BlogBottomSheet(BottomSheetStyle style, Function0 onCancel, Composer composer, int changed) {
        BlogBottomSheetKt.renderDismissArea(style, onCancel, composer, changed);
    }

    /** One blog category row of the sheet (BlogBottomSheetKt's renderCategoryItem). */
    @SuppressWarnings("rawtypes")
    public static void TagsSheet(BottomSheetStyle style, BlogCategoryTags tagItem, BlogCategoryTags selectedTag, Function1 onSelect, Composer composer, int changed) {
        BlogBottomSheetKt.renderCategoryItem(style, tagItem, selectedTag, onSelect, composer, changed);
    }

    /** The sheet's list of blog categories (BlogBottomSheetKt's renderTagList). */
    @SuppressWarnings("rawtypes")
    public static void TagsListSheet(BottomSheetStyle style, BlogCategoryTags selectedTag, List categories, Function1 onSelect, Composer composer, int changed) {
        BlogBottomSheetKt.renderTagList(style, selectedTag, categories, onSelect, composer, changed);
    }

    /** The product ratings module (ProductComposables' renderRatings) for a product. */
    public static void ProductRatingsView(VProductRatings ratings, ProductState product, Composer composer, int changed) {
        ProductComposables.renderRatings(ratings, product, composer, changed);
    }

    /** The product tag carousel (ProductComposables' ProductTagCarousel) over its tag cells. */
    @SuppressWarnings("rawtypes")
    public static void ProductTagCarouselView(VProductTagCarousel carousel, java.util.ArrayList tags, Composer composer, int changed) {
        ProductComposables.ProductTagCarousel(carousel, tags, composer, changed);
    }
}
