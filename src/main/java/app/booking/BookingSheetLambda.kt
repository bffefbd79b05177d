/*
 * The done button of the booking calendar sheet (kind 0): hides the sheet in scope.
 */
package app.booking

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class BookingSheetLambda(
    val kind: Int,
    val scope: CoroutineScope,
    val sheetState: ModalBottomSheetState,
) : () -> Unit {

    override fun invoke() {
        scope.launch { sheetState.hide() }
    }
}
