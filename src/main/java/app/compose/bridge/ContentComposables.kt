/*
 * Composables of the content part's decompiled screens whose library forms take value classes
 * (Color, Dp): Java cannot name those compiled functions, so ContentComposeCalls reaches them
 * through these, which take the value boxed (as Any).
 */
package app.compose.bridge

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.ui.border.applyBorderStyle
import app.compose.theme.ConfigTheme
import app.config.VennConfig
import app.ui.locals.LocalResourceProvider
import resources.ResourceProvider
import app.ui.modifiers.applyBackgroundColor
import app.ui.modifiers.padding
import labels.LabelWithDefaults
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import runtime.ComposeUtils

/** Icon with its tint boxed. */
@Composable
fun IconTinted(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Any) {
    Icon(painter, contentDescription, modifier, tint as Color)
}

/**
 * ModalBottomSheetLayout with its sheet content, scrim colour and content boxed; the sheet's
 * shape, elevation and colours keep their defaults.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ModalBottomSheetLayoutBoxed(
    sheetContent: Any,
    modifier: Modifier,
    sheetState: ModalBottomSheetState,
    sheetGesturesEnabled: Boolean,
    scrimColor: Any,
    content: Any,
) {
    ModalBottomSheetLayout(
        sheetContent = composableOf(sheetContent),
        modifier = modifier,
        sheetState = sheetState,
        sheetGesturesEnabled = sheetGesturesEnabled,
        scrimColor = scrimColor as Color,
        content = content as @Composable () -> Unit,
    )
}

/** The modifier with its composed parts resolved in this composer (what a layout node is given). */
fun Composer.materializeModifier(modifier: Modifier): Modifier = ComposeUtils.materialize(this, modifier)

/**
 * Scaffold with its slots and background colour boxed; a background that is not a Color (the
 * decompiled calls pass 0 for "default") and the drawer settings keep their defaults.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ScaffoldBoxed(
    modifier: Modifier?,
    scaffoldState: ScaffoldState?,
    topBar: Any?,
    bottomBar: Any?,
    floatingActionButton: Any?,
    backgroundColor: Any?,
    content: Any,
) {
    Scaffold(
        modifier = modifier ?: Modifier,
        scaffoldState = scaffoldState ?: rememberScaffoldState(),
        topBar = topBar as (@Composable () -> Unit)? ?: {},
        bottomBar = bottomBar as (@Composable () -> Unit)? ?: {},
        floatingActionButton = floatingActionButton as (@Composable () -> Unit)? ?: {},
        backgroundColor = backgroundColor as? Color ?: MaterialTheme.colors.background,
        content = composableOf(content),
    )
}

/**
 * A boxed composable lambda as the function type its call site expects. A Kotlin cast to a function
 * type checks the arity, and a ComposableLambdaImpl (which implements every arity) reports arity 2, so
 * a checked cast to a composable with a parameter fails; the type argument's own cast does not.
 */
@Suppress("UNCHECKED_CAST")
fun <T> composableOf(block: Any?): T = block as T

/** The modifier with the theme's hex colour drawn behind it in the given shape. */
fun backgroundFromHex(modifier: Modifier, color: String?, shape: Shape): Modifier = modifier.applyBackgroundColor(color, shape)

/** The modifier with the theme's border drawn around it. */
fun applyBorder(modifier: Modifier, style: BorderStyle?): Modifier = modifier.applyBorderStyle(style)

fun clipToShape(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

/** Rounded corners in dp: the top two with the first radius, the bottom two with the second. */
fun roundedCornerShape(top: Number, bottom: Number): Shape = RoundedCornerShape(
    topStart = top.toFloat().dp, topEnd = top.toFloat().dp,
    bottomStart = bottom.toFloat().dp, bottomEnd = bottom.toFloat().dp,
)

/** The modifier padded by the theme's padding (Padding in dp). */
fun applyPadding(modifier: Modifier, padding: Padding?): Modifier = modifier.padding(padding)

/** A navigation bar's title: the theme's title text in its style (LabelWithDefaults). */
@Composable
fun NavigationTitle(title: LabelTheme?) {
    LabelWithDefaults(text = title?.text ?: "", theme = title)
}

/** A navigation bar's back button: the bundled back icon. */
@Composable
fun NavigationBackButton(onBack: () -> Unit) {
    Icon(LocalResourceProvider.current.backIcon(), null, Modifier.clickable(onClick = onBack))
}

/** A screen's theme wrapper with the screen's own bundled icons (ConfigTheme otherwise). */
@Composable
fun ScreenThemeBoxed(vennConfig: VennConfig, resourceProvider: ResourceProvider?, content: Any) {
    @Suppress("UNCHECKED_CAST")
    val body = content as @Composable () -> Unit
    ConfigTheme(vennConfig) {
        if (resourceProvider == null) body() else CompositionLocalProvider(LocalResourceProvider provides resourceProvider, content = body)
    }
}

/** A close cross icon. */
@Composable
fun CloseIcon() {
    Icon(Icons.Default.Close, null)
}
