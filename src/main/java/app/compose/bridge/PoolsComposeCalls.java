/*
 * Compose calls of the pool files (app/helpers/AppHelpers.kt) that pass their Composer by hand or
 * reach a layout scope Kotlin cannot name: Image in the short form the quick-add button uses, and
 * BoxScope.align; and those of app/support2/AppUtils.kt (resources, icon, scroll state, lazy column,
 * composition locals, text style, themed text label).
 */
package app.compose.bridge;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import com.dorravex.model.theme.base.LabelTheme;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import labels.LabelRendererKt;

public final class PoolsComposeCalls {
    private PoolsComposeCalls() {
    }

    /**
     * Image(painter, contentDescription, modifier, contentScale) with the default alignment, alpha and
     * colour filter; changed holds the four slots of this form, moved to Image's slots.
     */
    public static void image(Painter painter, String contentDescription, Modifier modifier, ContentScale contentScale,
            Composer composer, int changed, int defaults) {
        int imageChanged = (changed & 0x3ff) | ((changed & 0x1c00) << 3);
        ImageKt.Image(painter, contentDescription, modifier, null, contentScale, 0f, null, composer, imageChanged,
                defaults | 0x68);
    }

    /** modifier aligned at alignment inside a Box (BoxScope.align). */
    public static Modifier alignInBox(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    // The calls of app/support2/AppUtils.kt.

    /** The painter of the drawable id (painterResource). */
    public static Painter painterResource(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    /** The string resource id (stringResource), read inside a replace group under groupKey. */
    public static String stringResource(int groupKey, int id, Composer composer) {
        composer.startReplaceGroup(groupKey);
        String text = StringResources_androidKt.stringResource(id, composer, 0);
        composer.endReplaceGroup();
        return text;
    }

    /** Material Icon(painter, contentDescription, modifier, tint), tint as the packed colour value. */
    public static void icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        UiKitComposablesKt.IconWithTint(painter, contentDescription, modifier, tint, composer, 0);
    }

    /** rememberScrollState(initial); defaults bit 0 takes the initial value 0. */
    public static ScrollState rememberScrollState(int initial, Composer composer, int defaults) {
        return ScrollKt.rememberScrollState(initial, composer, 0, defaults);
    }

    /**
     * LazyColumn(modifier) { content } in the call form where every other parameter is left at its
     * default (defaults marks them; the values passed for them are not read).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void lazyColumn(Modifier modifier, Object state, Object contentPadding, Object reverseLayout,
            Object verticalArrangement, Object horizontalAlignment, boolean userScrollEnabled, Object flingBehavior,
            Function1 content, Composer composer, int changed, int defaults) {
        LazyDslKt.LazyColumn(modifier, null, null, false, null, null, null, true, null, content, composer, changed,
                0x1FE);
    }

    /** CompositionLocalProvider(values) { content }. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void compositionLocalProvider(ProvidedValue[] values, Function2 content, Composer composer,
            int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }

    /** ProvideTextStyle(value) { content } of material. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void provideTextStyle(TextStyle value, Function2 content, Composer composer, int changed) {
        TextKt.ProvideTextStyle(value, content, composer, changed);
    }

    /** The themed TextLabel of labels.LabelRenderer in its compiled call form. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void textLabel(Modifier modifier, Modifier textModifier, int overflow, int maxLines, String text,
            LabelTheme theme, Function2 trailing, Function2 leading, Function0 onClick, Function1 modifierTransform,
            boolean softWrap, int textStyleOption, TextAlign textAlign, Composer composer, int changed, int changed1,
            int defaults) {
        LabelRendererKt.TextLabel(modifier, textModifier, overflow, maxLines, text, theme, trailing, leading, onClick,
                modifierTransform, softWrap, textStyleOption, textAlign, composer, changed, changed1, defaults);
    }

    /** The provider's quick-add icon, or theme's override of it (ResourceProvider.quickAddPainter). */
    public static Painter quickAddPainter(resources.ResourceProvider provider,
            com.dorravex.model.theme.plp.ProductCellTheme theme, Composer composer) {
        return provider.quickAddPainter(theme, composer, 0);
    }
}
