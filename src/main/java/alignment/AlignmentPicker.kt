/*
 * The alignment picker that ui.chat.compose.ContentLambda kind 0 re-invokes (its restart lambda):
 * modifier, enabled, the selected option and the callback that receives a newly picked one.
 * Written from that one caller (the composable itself is not in the tree): one radio button per
 * config alignment in a row; a click hands the option to the callback. The layout is a guess.
 */
package alignment

import alignmentoptions.AlignmentOption
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.concierge.composeInto

/** Entry form with the caller's own Composer and changed flags, as the restart lambda calls it. */
fun AlignmentKt.alignmentPicker(
    modifier: Modifier,
    enabled: Boolean,
    selected: AlignmentOption,
    onSelect: Function1<Any?, Any?>,
    composer: Composer,
    changed: Int,
) = composeInto(composer, changed) { AlignmentPicker(modifier, enabled, selected, onSelect) }

@Composable
fun AlignmentPicker(modifier: Modifier, enabled: Boolean, selected: AlignmentOption, onSelect: (AlignmentOption) -> Any?) {
    Row(modifier) {
        for (option in AlignmentOption.entries) {
            RadioButton(selected = option == selected, onClick = { onSelect(option) }, enabled = enabled)
        }
    }
}
