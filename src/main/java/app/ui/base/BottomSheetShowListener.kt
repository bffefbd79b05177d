/*
 * Runs when a bottom-sheet dialog is shown. It finds the sheet container in the Material layout,
 * makes its background transparent and copies the owning fragment's skip-collapsed choice onto the
 * sheet's behavior.
 */
package app.ui.base

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(
  val dialog: BottomSheetDialog,
  val fragment: BaseBottomSheetDialogFragment
) : DialogInterface.OnShowListener {

  override fun onShow(di: DialogInterface) {
    // The cast requires the Material dialog layout to contain a FrameLayout with this id;
    // otherwise it throws.
    val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout

    // remove the background
    bottomSheet.setBackgroundResource(android.R.color.transparent)
    val behavior = BottomSheetBehavior.from(bottomSheet)
    behavior.skipCollapsed = fragment.isSkipCollapsed()
  }
}
