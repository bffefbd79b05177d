/*
 * Hosts a full-screen page titled "Page" whose view is a ComposeView created in onCreateView, with
 * content from v0.c_2 wrapping a ScreenContentLambda that holds this fragment and that view.
 * onAttach reads lazyPageId, which creates its value on first access, and stores it as Int? in
 * heldValue before any view is built.
 */
package app.page

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import linking.ButtonLinker
import app.links.AppNavigator
import app.callbacks.ScreenContentLambda

class PageFragment : IntHolder() {

    lateinit var buttonLinker: ButtonLinker

    /**
     * Must be set before PageActionAdapter runs, because that adapter reads it; kind 0 there also
     * casts it to AppRouter and fails for any other AppNavigator.
     */
    lateinit var router: AppNavigator

    private val title = "Page"

    override fun isFullscreen(): Boolean = true

    override fun getTitle(): String = title

    private val lazyArgs = lazy(PageFragmentInitializer(this, 1))
    private val lazyPageId = lazy(PageFragmentInitializer(this, 0))

    private val viewModel: ProductPageViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        heldValue = lazyPageId.value as Int?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val composeContext = requireContext()
        val composeView = ComposeView(composeContext)
        composeView.setContent(v0.c_2(ScreenContentLambda(18, this, composeView), true, -1045648560))
        return composeView
    }
}
