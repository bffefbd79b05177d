/*
 * A draggable bottom-sheet fragment whose view is a ComposeView. onCreateView sets the view's
 * content from ScreenLambda bound to this fragment. The title and button values come from
 * ButtonLambdaA and are built only on first access.
 */
package app.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.bundle.ScreenLambda

class BottomSheetFragment : IntHolder() {
    val titleLazy: Lazy<Any> = lazy(ButtonLambdaA(this, 0))
    val buttonsLazy: Lazy<Any> = lazy(ButtonLambdaA(this, 1))

    override val draggable: Boolean = true

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context = requireContext()
        val composeView = ComposeView(context, null, 6)
        composeView.setContent(v0.c_2(ScreenLambda(this, 17), true, -791370144))
        return composeView
    }
}
