/*
 * Calls from the ui-kit part's Kotlin (and the label facade labels.LabelRenderer) into @Composable
 * functions with an explicit Composer: Kotlin can't pass a Composer to a composable; the compiled
 * form takes it with its $changed and $default words, so each method here calls that form.
 */
package app.compose.bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.style.TextAlign;

import com.dorravex.model.theme.base.LabelTheme;

import app.compose.theme.VennThemeKt;
import app.config.VennConfig;
import app.ui.snackbar.SnackbarController;
import resources.ResourceProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import labels.LabelRendererKt;

public final class UiKitComposeCalls {
    private UiKitComposeCalls() {
    }

    /**
     * The screens' theme wrapper (VennTheme) around [content], in the call form of the decompiled
     * screens; [isDarkTheme] (false in every caller) is not read: the colours come from the config.
     */
    @SuppressWarnings("rawtypes")
    public static void VennTheme(VennConfig vennConfig, ResourceProvider resourceProvider,
            SnackbarController snackbarController, boolean isDarkTheme, Function2 content, Composer composer,
            int changed, int defaults) {
        VennThemeKt.VennTheme(vennConfig, resourceProvider, snackbarController, content, composer, 0);
    }

    /** The painter of the drawable [id] (painterResource). */
    public static Painter painterResource(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void LabelContent(Modifier modifier, int overflow, int maxLines, Integer minLines, String text,
            AnnotatedString annotatedText, LabelTheme theme, Function2 trailing, Function2 leading, Function0 onClick,
            Function1 onLinkClick, int textStyleOption, TextAlign textAlign, boolean isLoading, Function1 onTextLayout,
            Boolean highlightEnabled, Composer composer, int changed, int changed1, int defaults) {
        LabelRendererKt.LabelContent(modifier, overflow, maxLines, minLines, text, annotatedText, theme, trailing,
                leading, onClick, onLinkClick, textStyleOption, textAlign, isLoading, onTextLayout, highlightEnabled,
                composer, changed, changed1, defaults);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void AnnotatedLabel(Modifier modifier, Modifier textModifier, int overflow, int maxLines,
            AnnotatedString text, LabelTheme theme, Function2 trailing, Function2 leading, Composer composer,
            int changed, int defaults) {
        LabelRendererKt.AnnotatedLabel(modifier, textModifier, overflow, maxLines, text, theme, trailing, leading,
                composer, changed, defaults);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void LabelWithDefaults(Modifier modifier, Modifier textModifier, int overflow, int maxLines,
            Integer minLines, String text, LabelTheme theme, Function2 trailing, Function2 leading, Function0 onClick,
            Function1 onLinkClick, int textStyleOption, TextAlign textAlign, boolean isLoading, Function1 onTextLayout,
            Boolean highlightEnabled, Composer composer, int changed, int changed1, int defaults) {
        LabelRendererKt.LabelWithDefaults(modifier, textModifier, overflow, maxLines, minLines, text, theme, trailing,
                leading, onClick, onLinkClick, textStyleOption, textAlign, isLoading, onTextLayout, highlightEnabled,
                composer, changed, changed1, defaults);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void TextLabel(Modifier modifier, Modifier textModifier, int overflow, int maxLines, String text,
            LabelTheme theme, Function2 trailing, Function2 leading, Function0 onClick, Function1 modifierTransform,
            boolean softWrap, int textStyleOption, TextAlign textAlign, Composer composer, int changed, int changed1,
            int defaults) {
        LabelRendererKt.TextLabel(modifier, textModifier, overflow, maxLines, text, theme, trailing, leading, onClick,
                modifierTransform, softWrap, textStyleOption, textAlign, composer, changed, changed1, defaults);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void LabelFrame(Modifier modifier, Function3 content, LabelTheme theme, Function2 trailing,
            Function2 leading, Function0 onClick, Function1 modifierTransform, Composer composer, int changed) {
        LabelRendererKt.LabelFrame(modifier, content, theme, trailing, leading, onClick, modifierTransform, composer,
                changed);
    }

    /** rememberPagerState: the showcase gives the initial page and the page count (the offset is 0). */
    public static androidx.compose.foundation.pager.PagerState rememberPagerState(int initialPage, Function0 pageCount, Composer composer, int changed, int defaults) {
        return androidx.compose.foundation.pager.PagerStateKt.rememberPagerState(initialPage, 0f, pageCount, composer, 0, defaults & 1);
    }

    /**
     * HorizontalPager in the decompiled call form: every parameter but the state, the pages kept
     * beside the visible one and the page content is left at its default in the one caller.
     */
    public static void HorizontalPager(androidx.compose.foundation.pager.PagerState state, Modifier modifier,
            Object contentPadding, Object pageSize, int beyondViewportPageCount, float pageSpacing, Object verticalAlignment,
            Object flingBehavior, boolean userScrollEnabled, Object key, Object pageNestedScrollConnection,
            Object snapPosition, kotlin.jvm.functions.Function4 pageContent, Composer composer, int changed, int defaults) {
        UiKitComposablesKt.ShowcasePager(state, beyondViewportPageCount, pageContent, composer, 0);
    }

    /** Icon (material) drawing painter tinted with the raw colour value tint. */
    public static void Icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        UiKitComposablesKt.IconWithTint(painter, contentDescription, modifier, tint, composer, 0);
    }

    /** loadingIndicator(modifier, backgroundTint) of app.compose.screens ComposeComponents. */
    public static void loadingIndicator(Modifier modifier, String backgroundTint, Composer composer, int changed, int defaults) {
        app.compose.screens.ComposeComponents.loadingIndicator(modifier, backgroundTint, composer, changed, defaults);
    }

    /**
     * LocalOwnersProvider of navigation-compose: [content] drawn with the back stack entry as the
     * lifecycle, view-model store and saved-state owner, its saveable state kept in [saveableStateHolder].
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void LocalOwnersProvider(androidx.navigation.NavBackStackEntry entry,
            androidx.compose.runtime.saveable.SaveableStateHolder saveableStateHolder, Function2 content,
            Composer composer, int changed) {
        androidx.navigation.compose.NavBackStackEntryProviderKt.LocalOwnersProvider(entry, saveableStateHolder, content,
                composer, changed);
    }

    /** count rows of a lazy list, row i keyed by key (null: by position), typed by contentType, drawn by content. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void items(androidx.compose.foundation.lazy.LazyListScope scope, int count, Function1 key,
            Function1 contentType, Object content) {
        scope.items(count, key, contentType, (kotlin.jvm.functions.Function4) content);
    }

    /** count cells of a lazy grid (one column each), keyed by key, typed by contentType, drawn by content. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void items(androidx.compose.foundation.lazy.grid.LazyGridScope scope, int count, Function1 key,
            Function1 contentType, Object content) {
        scope.items(count, key, null, contentType, (kotlin.jvm.functions.Function4) content);
    }

    /**
     * LazyVerticalGrid in the decompiled call form, which leaves out reverseLayout (always its
     * default here): defaults marks the parameters left at their default (bit 4 is reverseLayout).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void LazyVerticalGrid(androidx.compose.foundation.lazy.grid.GridCells columns, Modifier modifier,
            Object state, androidx.compose.foundation.layout.PaddingValues contentPadding,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement, Object flingBehavior,
            boolean userScrollEnabled, Object overscrollEffect, Function1 content, Composer composer, int changed,
            int changed1, int defaults) {
        androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid(columns, modifier,
                (androidx.compose.foundation.lazy.grid.LazyGridState) state, contentPadding, false,
                verticalArrangement, horizontalArrangement,
                (androidx.compose.foundation.gestures.FlingBehavior) flingBehavior, userScrollEnabled,
                (androidx.compose.foundation.OverscrollEffect) overscrollEffect, content, composer, changed, changed1,
                defaults);
    }

    /** The BoxScope whose align places a child in its Box (Kotlin cannot name the internal BoxScopeInstance). */
    public static androidx.compose.foundation.layout.BoxScope boxScope() {
        return androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
    }

    /**
     * A navigation bar (ComposeComponents.navigationBarLayout: theme, button linker, link click,
     * forced display, long press, leading, trailing and centre slots) in the call form of the
     * decompiled screens.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void NavigationBar(Modifier modifier, com.dorravex.model.theme.navbar.NavigationBarTheme theme,
            linking.ButtonLinker actions, Function1 onClick, boolean hidden, Function0 onLongPress,
            Function3 leadingContent, Function3 trailingContent, Function3 mainContent, Composer composer,
            int changed, int defaults) {
        app.compose.screens.ComposeComponents.navigationBarLayout(modifier, theme, actions, onClick, hidden,
                onLongPress, leadingContent, trailingContent, mainContent, composer, changed, defaults);
    }
}
