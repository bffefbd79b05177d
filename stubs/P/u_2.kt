/*
 * Bridge (Material3, not a stand-in): `P.u_2`, the R8 lambda group holding ModalBottomSheet's drag
 * handle semantics (kind 1, the only kind built): the sheet can be dismissed (hide, then onDismiss
 * once it is no longer visible), expanded when partially expanded, or collapsed to its partial
 * state when it has one; the three labels are the accessibility actions' names. Material3 also
 * asks the sheet's confirmValueChange first, which is internal to the library: not asked here.
 */
package P

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.expand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class u_2(
    private val sheetState: SheetState,
    private val expandLabel: String,
    private val collapseLabel: String,
    private val dismissLabel: String,
    private val onDismiss: Function0<*>,
    private val scope: CoroutineScope,
    private val kind: Int,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.dismiss(dismissLabel) {
            scope.launch { sheetState.hide() }.invokeOnCompletion {
                if (!sheetState.isVisible) onDismiss.invoke()
            }
            true
        }
        if (sheetState.currentValue == SheetValue.PartiallyExpanded) {
            receiver.expand(expandLabel) {
                scope.launch { sheetState.expand() }
                true
            }
        } else if (sheetState.hasPartiallyExpandedState) {
            receiver.collapse(collapseLabel) {
                scope.launch { sheetState.partialExpand() }
                true
            }
        }
    }
}
