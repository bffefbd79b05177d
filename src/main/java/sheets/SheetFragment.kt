/*
 * A bottom sheet that lists entries (the "entries" argument, a list of strings) under a count of
 * them: ScreenLambda kind 6 draws it (SheetLayout with SheetContent and SheetActions).
 */
package sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import app.bundle.ScreenLambda
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class SheetFragment : BottomSheetDialogFragment() {

    /** The entries the sheet lists, in order (none when the argument is missing). */
    val entries: List<String> by lazy { arguments?.getStringArrayList("entries").orEmpty() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { ScreenLambda(this@SheetFragment, 6).invoke(currentComposer, 0) }
        }
}
