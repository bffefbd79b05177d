/*
 * Supplies composable content and modifier transforms for the address screens from one function
 * object, with the integer variant choosing the behaviour. Variants 0 to 2 emit content: a
 * full-width navigation bar title or a list separator, each reading a theme from the shared
 * themeState and skipping work when the change flags allow. Variants 3 and above read themeState
 * as a Dp and return a height modifier inside a replace group. Each instance needs a themeState
 * whose value matches the type its variant casts to.
 */
package app.address

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.compose.bridge.AccountComposeCalls as ComposeComponents
import androidx.compose.foundation.layout.RowScope as TopBarScope
import com.dorravex.model.config.AddressListTheme
import com.dorravex.model.config.AddressesTheme
import labels.LabelRenderer

// Callbacks taking (receiver, Composer, change flags) for the address screens:
// top bar titles, the list separator and height modifiers read from themeState.
class ThemedContentLambda(
    val variant: Int,
    val themeState: MutableState<*>,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Casts each argument to the type its variant expects, so a mismatched argument or state value
     * throws ClassCastException rather than yielding null.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (variant) {
            0 -> {
                val scope = p1 as TopBarScope
                val composer = p2 as Composer
                // With changed = 16 (bit 0x10 set, bit 0x01 clear) the check below passes false
                // and lets the composer skip if it is able to; changed = 17 or 0 passes true and
                // forces the body to run.
                val changed = p3 as Int
                // Runs the body unless the change flags allow skipping it.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Reading themeState.value during composition subscribes this group to the
                    // state, and a null theme, navigation bar or title falls back to empty text.
                    val title = (themeState.value as AddressListTheme?)?.navigationBar?.title
                    LabelRenderer.LabelWithDefaults(
                        Modifier.fillMaxWidth(1f), null, 2, 1, null, title?.text ?: "", title,
                        null, null, null, null, 0, null, false, null, null,
                        composer, 3462, 0, 65426,
                    )
                } else {
                    // Keeps the previously composed title instead of emitting it again.
                    composer.skipToGroupEnd()
                }
                // Content variants return Unit; only the modifier variants return a value.
                Unit
            }
            1 -> {
                val item = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Here themeState must hold an AddressListTheme or null, and a missing
                    // separator passes null on to ListSeparator.
                    ComposeComponents.ListSeparator(
                        null, (themeState.value as AddressListTheme?)?.separator, composer, 0, 1,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val scope = p1 as TopBarScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Same layout as variant 0 but the state is cast to AddressesTheme, so the two
                    // top bars cannot share one themeState value.
                    val title = (themeState.value as AddressesTheme?)?.navigationBar?.title
                    LabelRenderer.LabelWithDefaults(
                        Modifier.fillMaxWidth(1f), null, 2, 1, null, title?.text ?: "", title,
                        null, null, null, null, 0, null, false, null, null,
                        composer, 3462, 0, 65426,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                // Each startReplaceGroup must reach its endReplaceGroup before returning, or the
                // composer's group structure is left unbalanced.
                composer.startReplaceGroup(1339311425)
                // themeState must hold a Dp here, not a theme.
                val result = modifier.height(themeState.value as Dp)
                composer.endReplaceGroup()
                result
            }
            else -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(-115013856)
                // Scales the stored height by 1.3 in Double and converts back to Float, so 40.dp
                // becomes 52.dp; every variant other than 0 to 3 lands here.
                val result = modifier.height(Dp(((themeState.value as Dp).value * 1.3).toFloat()))
                composer.endReplaceGroup()
                result
            }
        }
    }
}
