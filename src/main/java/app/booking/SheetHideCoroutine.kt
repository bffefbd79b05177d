/*
 * Suspending task whose only step is hiding the stored sheet.
 */
package app.booking

import kotlinx.coroutines.CoroutineScope as C_2

import androidx.compose.material.ModalBottomSheetState as Z0_2

class SheetHideCoroutine(
    val sheetState: Z0_2,
) : suspend (C_2) -> Unit {
    override suspend fun invoke(scope: C_2) {
        sheetState.hide()
    }
}
