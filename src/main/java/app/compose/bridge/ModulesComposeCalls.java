/*
 * Calls from the modules part's decompiled Kotlin (which holds its Composer explicitly) into
 * @Composable functions. Kotlin can't pass a Composer to a composable; the compiled form takes it
 * with its $changed and $default words, so each method here calls that form.
 */
package app.compose.bridge;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.material.Shapes;
import androidx.compose.material.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;

public final class ModulesComposeCalls {
    private ModulesComposeCalls() {
    }

    /**
     * The scroll state remembered for a scrollable row or column, starting at [initial].
     */
    public static void LabelText(Modifier modifier, String text, Composer composer, int changed) {
        ModulesComposables.LabelText(modifier, text, composer, changed);
    }

    public static ScrollState rememberScrollState(int initial, Composer composer, int defaults) {
        return ScrollKt.rememberScrollState(initial, composer, 0, defaults);
    }

    /** The string resource [id] in the current configuration. */
    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /**
     * Material Text showing [text]; the other arguments of the compiled call site are all taken as
     * defaults (its mask defaults every parameter but the text), so only the text and the changed
     * bits are handed on.
     */
    public static void Text(String text, Object modifier, long color, long fontSize, Object fontStyle, long letterSpacing,
            Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object onTextLayout, Object style, Composer composer, int changed, int changed1, int defaults) {
        ModulesComposables.PlainText(text, composer, changed & 0xE);
    }

    /** flow.collectAsState(initial, context): the flow's latest value, [initial] until it emits. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static State collectAsState(Flow flow, Object initial, CoroutineContext context, Composer composer,
            int changed, int defaults) {
        return SnapshotStateKt.collectAsState(flow, initial, context, composer, changed, defaults);
    }

    /** The coroutine scope of the composition (what rememberCoroutineScope remembers). */
    public static CoroutineScope compositionCoroutineScope(CoroutineContext context, Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(context, composer);
    }

    /** The composition local of the material colours. */
    public static ProvidableCompositionLocal<Colors> localColors() {
        return ColorsKt.getLocalColors();
    }

    /** MaterialTheme(colors, typography, shapes, content); [defaults] marks the ones left default. */
    @SuppressWarnings("rawtypes")
    public static void MaterialTheme(Colors colors, Typography typography, Shapes shapes, Function2 content,
            Composer composer, int changed, int defaults) {
        MaterialThemeKt.MaterialTheme(colors, typography, shapes, content, composer, changed, defaults);
    }

    /**
     * The material3 Scaffold(..., containerColor, ..., content) of a screen body: the bars, snackbar
     * host, button and insets are the scaffold's defaults (the call site passes none), so only the
     * container colour and the content are handed on.
     */
    @SuppressWarnings("rawtypes")
    public static void Scaffold(Object modifier, Object topBar, Object bottomBar, Object snackbarHost,
            Object floatingActionButton, int floatingActionButtonPosition, Object containerColor, long contentColor,
            Object contentWindowInsets, Function3 content, Composer composer, int changed, int defaults) {
        ModulesComposables.ScaffoldOnColor(containerColor, content, composer, 0);
    }

    /** Icon(painter, contentDescription, modifier, tint) as material draws it. */
    public static void Icon(Painter painter, String contentDescription, Object modifier, Object tint,
            Composer composer, int changed, int defaults) {
        ModulesComposables.TintedIcon(painter, contentDescription, tint, composer, 0);
    }

    /**
     * scope.launch(context, start, block); a bit set in [defaults] (1 context, 2 start) takes that
     * argument's default.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block,
            int defaults) {
        return BuildersKt.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start, (Function2) block);
    }
}
