/*
 * Waits for the theme's highlight duration, 1500 ms when none is set, then hides the label.
 * Cancelling during the wait leaves the label visible.
 */
package labels

import androidx.compose.runtime.MutableState
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.coroutines.delay

class LabelHighlightTimer(
    private val labelTheme: LabelTheme,
    private val visible: MutableState<Boolean>
) {

    suspend fun run() {
        val duration: Long = labelTheme.highLightDetails?.durationInMs ?: 1500

        delay(duration)

        visible.value = false
    }
}
