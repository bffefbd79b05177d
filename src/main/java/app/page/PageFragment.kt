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
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.compose.ui.platform.ComposeView
import com.dorravex.model.shared.OptionsSelectorItem
import kotlinx.coroutines.flow.update
import androidx.fragment.app.viewModels
import linking.ButtonLinker
import app.links.AppNavigator
import app.callbacks.ScreenContentLambda
import app.config.ApplicationComponent

class PageFragment : IntHolder() {

    lateinit var buttonLinker: ButtonLinker

    /**
     * Must be set before PageActionAdapter runs, because that adapter reads it; kind 0 there also
     * casts it to AppRouter and fails for any other AppNavigator.
     */
    lateinit var router: AppNavigator

    private val title = "Page"

    /** The router and the button linker come from the fragment's component, as on the other screens. */
    override fun inject() {
        super.inject()
        val component = generatedComponent() as ApplicationComponent
        router = component.appComponent.getRouter()
        buttonLinker = component.appComponent.buttonLinkerProvider.get() as ButtonLinker
    }

    override fun isFullscreen(): Boolean = true

    override fun getTitle(): String = title

    private val lazyArgs = lazy { requireArguments().getString("BUNDLE_PAGE_ID") }
    private val lazyPageId = lazy { requireArguments().get("BUNDLE_TAB_BAR_ITEM_ID") }

    val viewModel: ProductPageViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        heldValue = lazyPageId.value as Int?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val composeContext = requireContext()
        val composeView = ComposeView(composeContext)
        composeView.setContent { ScreenContentLambda(18, this, composeView).invoke(currentComposer, 0) }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model's one-off events act on this fragment while its view lives.
        viewLifecycleOwner.lifecycleScope.launch { observeState(viewModel, this@PageFragment) }
        pageId.value?.let { viewModel.loadPage(it) }
    }

    /** The page id from the arguments, read on first use. */
    val pageId: Lazy<String?> get() = lazyArgs

    /** The router, under the name the page's callbacks use. */
    val navigator: AppNavigator get() = router

    /** Shows the bars of the page's window. */
    fun setBarsVisible(statusBarVisible: Boolean, navigationBarVisible: Boolean) {
        setAppUiVisible(statusBarVisible && navigationBarVisible)
    }

    /** Offers the product's options on the page's options selector. */
    fun showOptionsSelector(items: List<OptionsSelectorItem>) {
        viewModel.pageStateFlow.update { it.copy(displayData = it.displayData.copy(optionsSelector = items)) }
    }

    fun onDeleteAccountConfirmed() {
        viewModel.deleteAccount(ProductPageActionHandler(this, 0))
    }
}
