/*
 * Fixes the dialog style when the fragment is created and builds a BottomSheetDialog. The dialog's
 * show listener clears the sheet background and applies the subclass's skip-collapsed choice.
 */
package app.ui.base

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import timber.log.Timber

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

  // when 'skipCollapsed' is true the collapsed state will be skipped.
  abstract fun isSkipCollapsed(): Boolean

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    Timber.i("${javaClass.canonicalName} onCreate")

    // The theme passed here is what `theme` returns in onCreateDialog, so it must be set before
    // the dialog is built.
    setStyle(STYLE_NORMAL, 2132017476);
  }

  final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = BottomSheetDialog(requireContext(), theme)

    dialog.setOnShowListener(BottomSheetShowListener(dialog, this))

    return dialog
  }
}
