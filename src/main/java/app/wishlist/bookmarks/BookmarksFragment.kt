/*
 * Shows the saved bookmarks list with its app bar, title, progress bar and empty-state views.
 * onCreateView inflates the layout and builds the binding that onViewCreated reads, so they must
 * run in that order. onViewCreated sets padding, the adapter and the toolbar mode, then collects
 * bookmark state from the wishlist repository while started. Each emission picks one of the empty
 * text, the compose empty view or the list, and hands the items to the adapter.
 */
package app.wishlist.bookmarks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.wishlist.bookmarks.AppBarLiftOnScroll as B_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import app.compose.FragmentComposeContent
import app.config.InfoConfigProvider
import app.wishlist.bookmarks.BookmarkClickAction as ActionHandler
import app.links.ShopBarType
import app.wishlist.bookmarks.BookmarkClickAction as DispatchLambda
import linking.ButtonLinker
import app.config.VennConfig
import app.state.BookmarksAdapter
import app.wishlist.bookmarks.ViewFinder
import app.ui.binding.FragmentBookmarksBinding
import app.ui.click.ClickDispatcher
import dimens.DimensionUtils.dpToPx
import app.wishlist.WishlistRepository
import app.wishlist.data.WishlistBookmarksFlow
import app.wishlist.WishlistRepository as WishlistRepositoryImpl
import androidx.core.view.isVisible
import kotlinx.coroutines.rx2.asFlow
import javax.inject.Inject
import app.ui.base.BaseScreenFragment
import app.config.ApplicationComponent
import com.dorravex.android.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BookmarksFragment : BaseScreenFragment() {

    /**
     * Injected fields must be set before onViewCreated; reading a lateinit earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var wishlistRepository: WishlistRepository
    @Inject
    lateinit var vennConfig: VennConfig
    @Inject
    lateinit var appConfigHolder: ButtonLinker
    lateinit var binding: FragmentBookmarksBinding

    /** The injected fields, from the fragment's component (no generated injector sets them). */
    override fun inject() {
        super.inject()
        val component = generatedComponent() as ApplicationComponent
        wishlistRepository = component.singletonComponent.wishlistRepositoryProvider.get()
        vennConfig = component.singletonComponent.vennConfigProvider.get()
        appConfigHolder = component.appComponent.buttonLinkerProvider.get() as ButtonLinker
    }

    /**
     * Computed once on first read, in onViewCreated; a null value falls back to the saved-menu
     * string.
     */
    private val titleOverride: String? by lazy { arguments?.getString("BUNDLE_FRAGMENT_TITLE") }

    /**
     * Must match a ShopBarType constant name, since onViewCreated passes it to valueOf, which
     * throws IllegalArgumentException otherwise.
     */
    private val displayMode: String by lazy { arguments?.getString("BUNDLE_FRAGMENT_STYLE").orEmpty() }

    override val screenName: String
        get() = "bookmarks"

    override val showNavBar: Boolean
        get() = arguments?.getBoolean("SHOW_NAV_BAR") ?: true

    /**
     * Held by the fragment, not the view, so it outlives view recreation; it stays empty until the
     * first bookmark emission.
     */
    val bookmarksAdapter = BookmarksAdapter().apply {
        this.items = emptyList()
        onWishlistClick = ActionHandler(18)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflate = LayoutInflater.from(requireContext()).inflate(R.layout.fragment_bookmarks, container, false)
        // i tracks the id being looked up, so the exception below names the first missing view;
        // with no progress bar, it reports progress_bar.
        var i = R.id.app_bar_layout
        val appBarLayout = ViewFinder.findChildView(R.id.app_bar_layout, inflate) as AppBarLayout?
        if (appBarLayout != null) {
            i = R.id.compose_view
            if ((ViewFinder.findChildView(R.id.compose_view, inflate) as ComposeView?) != null) {
                i = R.id.compose_view_error
                val composeView = ViewFinder.findChildView(R.id.compose_view_error, inflate) as ComposeView?
                if (composeView != null) {
                    i = R.id.empty_text
                    val textView = ViewFinder.findChildView(R.id.empty_text, inflate) as TextView?
                    if (textView != null) {
                        i = R.id.progress_bar
                        val progressBar = ViewFinder.findChildView(R.id.progress_bar, inflate) as ProgressBar?
                        if (progressBar != null) {
                            i = R.id.recycler_view
                            val recyclerView = ViewFinder.findChildView(R.id.recycler_view, inflate) as RecyclerView?
                            if (recyclerView != null) {
                                i = R.id.title_bar_layout
                                val constraintLayout = ViewFinder.findChildView(R.id.title_bar_layout, inflate) as ConstraintLayout?
                                if (constraintLayout != null) {
                                    i = R.id.title_text
                                    val textView2 = ViewFinder.findChildView(R.id.title_text, inflate) as TextView?
                                    if (textView2 != null) {
                                        i = R.id.toolbar
                                        val toolbar = ViewFinder.findChildView(R.id.toolbar, inflate) as Toolbar?
                                        if (toolbar != null) {
                                            binding = FragmentBookmarksBinding(inflate as ConstraintLayout, appBarLayout, composeView, textView, progressBar, recyclerView, constraintLayout, textView2, toolbar)
                                            return binding.root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the nine looked-up children is absent, including compose_view, which
        // is checked but not kept in the binding.
        throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(i))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewBinding = binding
        val toolbar = viewBinding.toolbar

        viewBinding.composeViewError.setContent {
            FragmentComposeContent(this@BookmarksFragment)
        }

        val appBarLayout = viewBinding.appBarLayout
        // Lifts the app bar while the list scrolls
        binding.recyclerView.addOnScrollListener(B_2(appBarLayout, 1))
        val config = vennConfig as InfoConfigProvider
        // Full-width lists get no padding; otherwise 8dp on every side.
        val horizontalPadding = if (config.infoConfig.fullWidthProductList) 0 else dpToPx(8)
        val verticalPadding = if (config.infoConfig.fullWidthProductList) 0 else dpToPx(8)
        binding.recyclerView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        binding.recyclerView.adapter = bookmarksAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        // Any display mode other than the first two hides the toolbar and the title bar
        when (ShopBarType.valueOf(displayMode).ordinal) {
            // Ordinal 1 adds the hamburger icon; ordinal 0 and any ordinal above 2 fall to the
            // else branch.
            1 -> {
                toolbar.setNavigationIcon(R.drawable.ic_hamburger)
                toolbar.setNavigationOnClickListener(ClickDispatcher(this, 18))
            }

            // Keeps both bars visible but removes the navigation icon and clears its click
            // listener.
            2 -> {
                toolbar.navigationIcon = null
                toolbar.setNavigationOnClickListener(null)
            }

            else -> {
                appBarLayout.visibility = View.GONE
                viewBinding.titleBarLayout.visibility = View.GONE
            }
        }
        viewBinding.titleText.text = titleOverride ?: getString(R.string.menu_saved)

        // repeatOnLifecycle restarts the block, building a new flow, each time the fragment
        // reaches STARTED, and cancels it on stop.
        viewLifecycleOwner.lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Throws ClassCastException unless the injected repository is
                // WishlistRepositoryImpl, whose stored wishlist items feed the flow.
                val repository = wishlistRepository as WishlistRepositoryImpl
                val bookmarksFlow = WishlistBookmarksFlow(repository.wishlistItemsRelay.asFlow(), repository, 0)
                // collectLatest cancels an unfinished block when a newer list arrives, so only the
                // newest bookmarks reach the views.
                bookmarksFlow.collectLatest { bookmarks ->
                    viewBinding.progressBar.visibility = View.GONE
                    val isEmpty = bookmarks.isEmpty()
                    // The three flags are mutually exclusive: an empty list with no configured
                    // empty state gives the plain text, an empty list with one gives the compose
                    // view, and a non-empty list gives the recycler.
                    viewBinding.emptyText.isVisible = isEmpty &&
                            (vennConfig as InfoConfigProvider).themeConfig.basketWishlistTheme?.wishlistConfig?.emptyState == null
                    viewBinding.composeViewError.isVisible = isEmpty &&
                            (vennConfig as InfoConfigProvider).themeConfig.basketWishlistTheme?.wishlistConfig?.emptyState != null
                    binding.recyclerView.isVisible = !isEmpty

                    // The whole list is replaced, and the click handler set at construction is
                    // swapped on every emission for one bound to this fragment.
                    bookmarksAdapter.items = bookmarks
                    bookmarksAdapter.notifyDataSetChanged()
                    bookmarksAdapter.onWishlistClick = DispatchLambda(this@BookmarksFragment, 25)
                    bookmarksAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
