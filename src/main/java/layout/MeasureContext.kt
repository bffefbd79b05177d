/* What a padding in dp is converted with (CallbackAdapter.dpToPx): the density of its source. */
package layout

import androidx.compose.ui.unit.Density

class MeasureContext(val densitySource: Density)
