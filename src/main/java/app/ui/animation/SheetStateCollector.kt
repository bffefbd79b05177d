/*
 * Turns the kind-0 SheetExitCheck into a snapshot flow and collects it with a RestockFlowHandler
 * built from the producer scope, the sheet and the shared MutableValue.
 */
package app.ui.animation

import app.productlist.RestockFlowHandler
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.MutableState as MutableValue
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.animation.core.Transition as SheetState

class SheetStateCollector(
    val sheetState: SheetState<*>,
    val state: MutableValue<*>,
) : suspend (ProduceStateScope<*>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<*>) {
        val sheetState = this.sheetState
        val exitFlow = snapshotFlow(SheetExitCheck(sheetState, 0))
        val collector = RestockFlowHandler(scope, sheetState, state, 1)
        exitFlow.collect(collector)
    }
}
