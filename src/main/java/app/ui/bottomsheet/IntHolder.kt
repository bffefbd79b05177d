/*
 * The base of the app's bottom-sheet fragments (BottomSheetFragment): a material bottom-sheet
 * dialog fragment whose sheet the user can drag (close by dragging down) only when [draggable] is
 * true. Written from its one subclass; the default (false) is our choice.
 */
package app.ui.bottomsheet

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class IntHolder : BottomSheetDialogFragment() {
    open val draggable: Boolean = false

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.behavior?.isDraggable = draggable
    }
}
