/*
 * Computes either the footer model (mode 0) or, for any other mode, the settings entry chosen by
 * isNested, from a SecondLayerState.
 */
package ui.secondlayer

import Ic.c_2
import T3.B_2

class SecondLayerItemsProvider(
    private val state: SecondLayerState,
    private val mode: Int
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (mode) {
        0 -> {
            val content = state.settings.c as B_2?
            val showSearchBar = content?.a != null
            // Reading state.items.value forces the items lazy to be computed first.
            c_2.Companion.a(
                showSearchBar,
                state.items.value as List<Nothing>,
                state.theme,
                state.buttonLabels
            )
        }

        else -> {
            if (state.isNested) {
                state.settings.e
            } else {
                state.settings.d
            }
        }
    }
}
