/*
 * The empty-state panel in the call form of the decompiled screens (the wishlist's empty state in
 * ScreenLambda), which hold their composer: the same panel as EmptyStateContent.
 */
package emptystate

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.helpers.ComposeHelpers
import com.dorravex.model.theme.base.EmptyStateTheme

object EmptyStateViews {
    /** Bit 0x10 of [defaults] leaves [onButtonClicked] null, as in the panel itself. */
    @Suppress("UNCHECKED_CAST")
    fun emptyState(
        modifier: Modifier,
        theme: EmptyStateTheme?,
        message: String?,
        buttonLinker: Function1<*, *>,
        onButtonClicked: Function0<*>?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        ComposeHelpers.EmptyStateContent(
            modifier, theme, message, buttonLinker as Function1<Any?, Unit>, onButtonClicked as Function0<Unit>?,
            composer, changed, defaults,
        )
    }
}
