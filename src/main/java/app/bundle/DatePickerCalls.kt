/*
 * Material 3's DatePicker in the compiled form the decompiled lambdas of app/bundle call it in,
 * holding their Composer: a parameter whose bit is set in [defaults] takes its default.
 */
package app.bundle

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The object gives callers that hold a Composer and change flags one entry point for drawing a
 * Material 3 date picker.
 */
@OptIn(ExperimentalMaterial3Api::class)
object DatePickerCalls {
    /**
     * Each argument is resolved against the defaults mask, and the chosen values are then drawn
     * through the caller's Composer.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        state: DatePickerState, modifier: Modifier?, dateFormatter: DatePickerFormatter?, title: Function2<*, *, *>?,
        headline: Function2<*, *, *>?, showModeToggle: Boolean, colors: DatePickerColors?, composer: Composer,
        changed: Int, defaults: Int,
    ) {
        // Bit n of defaults marks parameter n (state is bit 0). For example, defaults = 68 sets
        // bits 2 and 6, so the date formatter and the colors take their defaults.
        fun has(bit: Int) = defaults and (1 shl bit) != 0
        // The picker is wrapped in a composable lambda so it can be invoked directly with the
        // caller's Composer.
        val content: @Composable () -> Unit = {
            DatePicker(
                state = state,
                modifier = if (has(1) || modifier == null) Modifier else modifier,
                dateFormatter = if (has(2) || dateFormatter == null) DatePickerDefaults.dateFormatter() else dateFormatter,
                title = if (has(3) || title == null) {
                    { DatePickerDefaults.DatePickerTitle(state.displayMode) }
                } else {
                    // A title given by the caller is used as is; when it is null or bit 3 is set,
                    // the default title for the display mode is used instead.
                    title as @Composable () -> Unit
                },
                headline = if (has(4) || headline == null) {
                    { DatePickerDefaults.DatePickerHeadline(state.selectedDateMillis, state.displayMode, DatePickerDefaults.dateFormatter()) }
                } else {
                    // The default headline shows the selected date with the default formatter.
                    // With bit 5 set, the mode toggle is always shown.
                    headline as @Composable () -> Unit
                },
                showModeToggle = if (has(5)) true else showModeToggle,
                colors = if (has(6) || colors == null) DatePickerDefaults.colors() else colors,
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
