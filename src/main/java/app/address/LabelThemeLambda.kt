/*
 * Builds list item labels and modifier transforms from one LabelTheme given at construction, with
 * an integer variant choosing the behaviour. Variants 0 and 1 render the theme's text as a label
 * inside a lazy list item, skipping when the change flags allow. Variants 2 to 5 take an incoming
 * Modifier and return it extended with a border, a height or a width, each wrapped in its own
 * replace group. The theme is held as a plain constructor value rather than read from a State.
 */
package app.address

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui.border.applyBorderStyle
import app.ui.border.applyBorderLine
import com.dorravex.model.theme.base.LabelTheme
import labels.LabelRenderer

// Callbacks taking (receiver, Composer, change flags) driven by a single LabelTheme:
// list item labels and border or size modifiers.
class LabelThemeLambda(
    val theme: LabelTheme,
    val variant: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Dispatches on variant with no range check, so any value outside 0 to 4 falls through to the
     * width branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (variant) {
            0 -> {
                val item = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Runs the body unless the change flags allow skipping it.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // A null theme.text becomes an empty string, while the theme object itself is
                    // still passed to the renderer.
                    LabelRenderer.LabelWithDefaults(
                        null, null, 0, 0, null, theme.text ?: "", theme,
                        null, null, null, null, 0, null, false, null, null,
                        composer, 0, 0, 65439,
                    )
                } else {
                    // Keeps the previously composed label instead of emitting it again.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val item = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Identical to variant 0, so both variant numbers render the same label.
                    LabelRenderer.LabelWithDefaults(
                        null, null, 0, 0, null, theme.text ?: "", theme,
                        null, null, null, null, 0, null, false, null, null,
                        composer, 0, 0, 65439,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(-786677745)
                // Delegates to BorderModifiers with the theme's borderStyle, and the surrounding
                // replace group gives this call a group of its own.
                val result = modifier.applyBorderStyle(theme.borderStyle)
                composer.endReplaceGroup()
                result
            }
            3 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(-636536402)
                // Differs from variant 2 only in calling applyBorderLine instead of
                // applyBorderStyle with the same border.
                val result = modifier.applyBorderLine(theme.borderStyle)
                composer.endReplaceGroup()
                result
            }
            4 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(1528303969)
                // Falls back to an empty Modifier when no fixed height is set.
                val result = theme.size?.height?.let {
                    // A height of 48 becomes modifier.height(48.dp), chained after whatever the
                    // caller already applied.
                    modifier.height(Dp(it.toFloat()))
                } ?: Modifier
                // Runs on both the height and fallback paths, keeping the start and end calls
                // paired.
                composer.endReplaceGroup()
                result
            }
            else -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(1395827034)
                // Falls back to an empty Modifier when no fixed width is set.
                val result = theme.size?.width?.let {
                    // Mirrors the height variant for width, so a width of 120 becomes
                    // modifier.width(120.dp).
                    modifier.width(Dp(it.toFloat()))
                } ?: Modifier
                composer.endReplaceGroup()
                result
            }
        }
    }
}
