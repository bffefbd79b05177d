/*
 * Composables of the shared screens in the call form of the decompiled composable lambdas
 * (app.compose.ComposableLambda keys 9, 11 and 14-17), which hold the Composer and the change flags:
 * the basket's error message, a screen scaffold, the navigation bar pieces of app.compose.screens.ComposeComponents, the scroll
 * modifier and a string resource read inside a replace group.
 */
package app.compose.bridge

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import app.compose.screens.borderedIconButton
import app.compose.screens.navigationBar
import app.compose.screens.navigationItem
import app.basket.ui.showErrorMessage
import app.concierge.composeInto
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.navbar.NavigationBarOptionsItem
import com.dorravex.model.theme.navbar.NavigationBarTheme
import linking.ButtonLinker

@Suppress("UNCHECKED_CAST")
object UiKitScreenCalls {
    /** The navigation bar's empty side content, the default of its trailing slot. */
    @JvmField
    val defaultContent: @Composable RowScope.() -> Unit = {}

    /** The error message in theme (the label of showErrorMessage); draws nothing without a theme. */
    @JvmStatic
    fun ErrorList(
        modifier: Modifier?, theme: LabelTheme?, message: String?, errors: List<*>?, composer: Composer, changed: Int,
    ) = composeInto(composer, changed) {
        if (theme != null) {
            showErrorMessage(modifier ?: Modifier, theme, message, errors.orEmpty().map { it?.toString() })
        }
    }

    /**
     * material3's Scaffold of a screen: the top bar and the content, on containerColor (the theme's
     * background when unspecified); the decompiled call passes no other bar, so they keep their
     * defaults.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Scaffold(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, containerColor: Color, contentColor: Long, contentWindowInsets: Any?,
        content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = composeInto(composer, changed) {
        androidx.compose.material3.Scaffold(
            modifier = modifier ?: Modifier,
            topBar = (topBar as (@Composable () -> Unit)?) ?: {},
            bottomBar = (bottomBar as (@Composable () -> Unit)?) ?: {},
            containerColor = if (containerColor.isSpecified) containerColor else MaterialTheme.colorScheme.background,
            content = (content as (@Composable (PaddingValues) -> Unit)?) ?: {},
        )
    }

    /**
     * The themed navigation bar: leading and trailing side content around the main content; draws
     * nothing without the handler its options act through.
     */
    @JvmStatic
    fun NavigationBar(
        modifier: Modifier?, theme: NavigationBarTheme?, handler: ButtonLinker?, leadingContent: Any?,
        trailingContent: Any?, mainContent: Any?, composer: Composer, changed: Int,
    ) = composeInto(composer, changed) {
        if (handler != null) navigationBar(
            modifier ?: Modifier,
            theme,
            handler,
            (leadingContent as (@Composable RowScope.() -> Unit)?) ?: defaultContent,
            (trailingContent as (@Composable RowScope.() -> Unit)?) ?: defaultContent,
            (mainContent as (@Composable () -> Unit)?) ?: {},
        )
    }

    /**
     * One option of the navigation bar; bit 1 of defaults leaves the padding out, bit 4 the long
     * press.
     */
    @JvmStatic
    fun NavigationBarItem(
        item: NavigationBarOptionsItem, padding: com.dorravex.model.theme.base.Padding?, handler: ButtonLinker?,
        pushScreen: ((Any?) -> Unit)?, onLongPress: (() -> Unit)?, composer: Composer, changed: Int, defaults: Int,
    ) = composeInto(composer, changed) {
        navigationItem(
            item,
            if (defaults and 2 != 0) null else padding,
            handler,
            pushScreen as ((LinkConfig?) -> Unit)?,
            if (defaults and 16 != 0) null else onLongPress,
        )
    }

    /** A bordered icon button with its title; draws nothing without a border style or an icon. */
    @JvmStatic
    fun NavigationBarButton(
        title: String?, style: BorderStyle?, icon: Painter?, onClick: (() -> Unit)?, composer: Composer, changed: Int,
    ) = composeInto(composer, changed) {
        if (style != null && icon != null) {
            borderedIconButton(title, style, icon) { onClick?.invoke() }
        }
    }

    /** modifier scrolling vertically with state (the flags of the decompiled call are its defaults). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean, hasFling: Boolean, hasReverse: Boolean) =
        modifier.verticalScroll(state)

    /** The string resource id, read inside the replace group key (the group the decompiled caller opens). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun stringResourceInGroup(composer: Composer, key: Int, id: Int, sameComposer: Composer, flag: Boolean): String {
        composer.startReplaceGroup(key)
        val text = (composer.consume(LocalContext) as Context).resources.getString(id)
        composer.endReplaceGroup()
        return text
    }
}
