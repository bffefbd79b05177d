/*
 * A bottom sheet telling the user that the screen a link asked for is not available yet (the
 * notifications deep link opens it).
 */
package app.comingsoon

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorravex.android.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ComingSoonBottomSheetFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val padding = (24 * resources.displayMetrics.density).toInt()
        return TextView(requireContext()).apply {
            setText(R.string.coming_soon)
            gravity = Gravity.CENTER
            textSize = 18f
            setPadding(padding, padding, padding, padding)
        }
    }
}
