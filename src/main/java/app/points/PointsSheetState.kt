/* Whether the loyalty points sheet is expanded (a Compose state, so the sheet redraws on change). */
package app.points

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class PointsSheetState(expanded: Boolean) {
    val expandedState: MutableState<Boolean> = mutableStateOf(expanded)
}
