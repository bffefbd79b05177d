/*
 * Composables the rows of app.ui.compose2.ShopListContent call, in the call form of a decompiled
 * lambda that holds its Composer (the $changed flags and the $default mask of the compiled call):
 * the themed separator line, a filter sheet option row, the layout of an inline ConstraintLayout
 * and a string resource with format arguments.
 */
@file:OptIn(InternalComposeApi::class)

package app.compose.bridge

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout as multiMeasureLayout
import androidx.compose.ui.platform.LocalContext
import app.compose.screens.composeIn
import app.compose.screens.listSeparator as themedSeparator
import app.ui.bottomsheet.renderOption as filterOptionRow
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.plp.BottomSheetStyle
import filter.FilterGroupValueState

object ShopListCalls {
    /** The separator line of theme (listSeparator); bit 0 of defaults leaves the modifier out. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun listSeparator(modifier: Modifier?, theme: ListSeparatorTheme?, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) {
            themedSeparator(if (defaults and 1 != 0 || modifier == null) Modifier else modifier, theme)
        }

    /** One option row of the filter sheet (renderOption); a tap hands the option to onClick. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun renderOption(option: FilterGroupValueState, style: BottomSheetStyle, onClick: Function1<*, *>, composer: Composer, changed: Int) =
        composeIn(composer) { filterOptionRow(option, style, onClick as (FilterGroupValueState) -> Unit) }

    /** MultiMeasureLayout(modifier, content, measurePolicy): the layout of an inline ConstraintLayout. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "DEPRECATION")
    fun MultiMeasureLayout(modifier: Modifier, content: Any?, measurePolicy: MeasurePolicy, composer: Composer, changed: Int) =
        composeIn(composer) { multiMeasureLayout(modifier, content as @Composable () -> Unit, measurePolicy) }

    /** The string resource id formatted with formatArgs (stringResource(id, *formatArgs)). */
    @JvmStatic
    fun stringResource(id: Int, formatArgs: Array<Any?>, composer: Composer): String =
        (composer.consume(LocalContext) as Context).resources.getString(id, *formatArgs)
}
