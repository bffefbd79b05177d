/*
 * A section with a title that opens and closes its content (ComposeLambda kind 13): the state holds
 * the title and whether the section is open; a tap on the title flips it.
 */
package app.sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.concierge.composeInto
import app.sectionstate.SectionState

/** Draws the section with the caller's composer: the title, then the content while open. */
fun SectionContent(state: SectionState, content: ComposableLambda, composer: Composer, changed: Int) =
    composeInto(composer, changed) {
        Column(Modifier.fillMaxWidth()) {
            Text(
                state.title,
                Modifier.fillMaxWidth().clickable { state.expanded.value = !state.expanded.value }.padding(vertical = 12.dp),
            )
            if (state.expanded.value) {
                SectionBody(content)
            }
        }
    }

@androidx.compose.runtime.Composable
private fun SectionBody(content: ComposableLambda) {
    content.invoke(androidx.compose.runtime.currentComposer, 0)
}
