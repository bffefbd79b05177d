/*
 * A wheel of values to pick one from (the platform NumberPicker in the Compose tree): it starts
 * at selectedPosition and reports each value picked.
 */
package app.numberpicker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.callbacks.ScreenContentCalls

object NumberPicker {

    /** Draws the picker; holds its Composer explicitly, as its caller does. */
    fun picker(
        modifier: Modifier?,
        items: List<String>,
        selectedPosition: Int,
        onSelect: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        ScreenContentCalls.numberPicker(modifier ?: Modifier, items, selectedPosition, onSelect, composer, 0)
    }
}

/** The picker of [items]; [onSelect] gets the picked item's text. */
@Composable
fun NumberPickerContent(modifier: Modifier, items: List<String>, selectedPosition: Int, onSelect: (Any?) -> Unit) {
    AndroidView(
        factory = { context -> android.widget.NumberPicker(context) },
        modifier = modifier,
        update = { picker ->
            picker.displayedValues = null
            picker.minValue = 0
            if (items.isEmpty()) {
                picker.maxValue = 0
                picker.setOnValueChangedListener(null)
                return@AndroidView
            }
            picker.maxValue = items.size - 1
            picker.displayedValues = items.toTypedArray()
            picker.value = selectedPosition
            picker.setOnValueChangedListener { _, _, newValue -> onSelect(items[newValue]) }
        },
    )
}
