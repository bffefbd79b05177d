/*
 * Suspending task that shows the sheet: half expanded when it is hidden and has that anchor,
 * otherwise expanded (ModalBottomSheetState.show picks the anchor).
 */
package app.booking

import kotlinx.coroutines.CoroutineScope as C_2

import androidx.compose.material.ModalBottomSheetState as Z0_2

class SheetExpandCoroutine(
    val sheetState: Z0_2,
) : suspend (C_2) -> Unit {
    override suspend fun invoke(scope: C_2) {
        sheetState.show()
    }
}
