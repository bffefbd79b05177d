/*
 * Renders a product story screen in Compose: a vertical pager of products, each holding a
 * horizontal pager of that product's images, with a thumbnail row, a progress column, a progress
 * label and a product panel on top. renderOccasions lays out the first product's images in a
 * two-column grid, and each cell is drawn by renderMedia, which sends taps to onOccasionClicked
 * with the product and the cell index. storyPage keeps one outer PagerState over state.products
 * and one inner PagerState per product in a remembered list, so pages[i] always pairs with
 * state.products[i]. It also asks the view model to load recommendations once per product id. Once
 * a page has composed, it starts the activity's postponed enter transition.
 */
package app.product.detail

import android.annotation.SuppressLint
import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.dorravex.model.api.product.MediaType
import com.dorravex.model.api.product.ShopifyMedia
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.ImageConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.story.StoryProgressSource
import com.dorravex.model.theme.story.StoryTheme
import formatting.formatPageNumber
import app.ui.modifiers.noRippleClickable
import app.compose.screens.ThemedImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import labels.LabelRenderer
import app.ui.modifiers.conditional
import app.ui.modifiers.padding
import video.VideoPlayer

/**
 * Stateless holder of composable functions; no state is kept on the object itself, only in the
 * remembered values inside each call.
 */
object StoryComposables {

    /** The empty slot a story's product row puts before its cards (SearchContentLambda's top content). */
    val defaultSlot: @Composable () -> Unit = {}

    /**
     * Draws one grid cell; media and config are both optional, and a cell with neither draws
     * nothing but still takes its Box space.
     */
    @Composable
    fun renderMedia(
        viewModel: ProductRecommendationsViewModel,
        state: ProductState?,
        theme: StoryTheme?,
        media: ShopifyMedia? = null,
        config: ImageConfig? = null,
        index: Int,
        onOccasionClicked: (
            ProductState?,
            Int
        ) -> Unit
    ) = Box(
        modifier = Modifier.conditional(theme?.cellHeightMultiplier != null, null) {
            // aspectRatio is width over height, so the cell height is the width times the
            // multiplier: 1.5 gives a ratio of about 0.67, making a 100dp-wide cell about 150dp
            // tall.
            aspectRatio(1f / (theme?.cellHeightMultiplier ?: 1f))
        }
    ) {
        media?.let {
            // Media types other than IMAGE and VIDEO fall through to the empty branch and draw
            // nothing.
            when (it.type) {
                MediaType.IMAGE -> {
                    ThemedImage(
                        modifier = Modifier.noRippleClickable { onOccasionClicked.invoke(state, index) },
                        url = it.src,
                        contentScale = ContentScale.FillWidth
                    )
                }

                MediaType.VIDEO -> {
                    // Videos share the view model's cache, and nothing happens when playback ends.
                    VideoPlayer(
                        modifier = Modifier.noRippleClickable { onOccasionClicked.invoke(state, index) },
                        url = it.src,
                        cache = viewModel.videoCache,
                        onEnd = {}
                    )
                }

                else -> {}
            }
        }
        // The config image is declared after the media inside the same Box, so when both are
        // passed it is drawn on top.
        config?.let {
            ThemedImage(
                modifier = Modifier.noRippleClickable { onOccasionClicked.invoke(state, index) },
                url = it.url,
                contentScale = ContentScale.FillWidth
            )
        }
    }

    /**
     * Only the first product is used, so an empty product list gives an empty grid rather than an
     * error.
     */
    @Composable
    fun renderOccasions(
        viewModel: ProductRecommendationsViewModel,
        state: ViewState,
        theme: StoryTheme?,
        onOccasionClicked: (
            ProductState?,
            Int
        ) -> Unit
    ) {
        val product = state.products.firstOrNull()
        Box(modifier = Modifier.padding(theme?.padding)) {
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier,
                verticalArrangement = Arrangement.spacedBy((theme?.cellSpacing ?: 0f).dp),
                horizontalArrangement = Arrangement.spacedBy((theme?.cellSpacing ?: 0f).dp)
            ) {
                // The index passed on is the image's position in the product's image list, and
                // onOccasionClicked receives that value.
                itemsIndexed(product?.product?.images.orEmpty()) { imageIndex, image ->
                    renderMedia(
                        viewModel = viewModel,
                        state = product,
                        theme = theme,
                        config = image,
                        index = imageIndex,
                        onOccasionClicked = onOccasionClicked
                    )
                }
            }
        }
    }

    /**
     * storyPage with the one changed word the decompiled restart lambda
     * app.product.detail.StoryScreenContent passes (the composable, in this object, takes two):
     * composed in the caller's composer.
     */
    @ExperimentalFoundationApi
    @JvmStatic
    fun storyPage(
        viewModel: ProductRecommendationsViewModel,
        state: ViewState,
        theme: StoryTheme?,
        query: String?,
        index: Int?,
        goToPlpFromStory: (String) -> Unit,
        onProductCardClicked: (String, String) -> Unit,
        onAddToBasketClicked: (ProductState) -> Unit,
        onSubscribeToRestockNotification: (ProductState) -> Unit,
        onOpenButtonLinkerClicked: (String) -> Unit,
        onNumberPickerClicked: (ProductState) -> Unit,
        goToChooseProductBundle: (ProductState) -> Unit,
        goToQuickAdd: (ProductState) -> Unit,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = app.concierge.composeInto(composer, changed) {
        storyPage(
            viewModel, state, theme, query, index, goToPlpFromStory, onProductCardClicked, onAddToBasketClicked,
            onSubscribeToRestockNotification, onOpenButtonLinkerClicked, onNumberPickerClicked,
            goToChooseProductBundle, goToQuickAdd
        )
    }

    /**
     * When query is non-null, the thumbnail row and the bottom label column are hidden, but the
     * progress segments and the product panel still show.
     */
    @ExperimentalFoundationApi
    @SuppressLint("ComposableNaming")
    @Composable
    @JvmStatic
    fun storyPage(
        viewModel: ProductRecommendationsViewModel,
        state: ViewState,
        theme: StoryTheme?,
        query: String?,
        index: Int?,
        goToPlpFromStory: (String) -> Unit,
        onProductCardClicked: (String, String) -> Unit,
        onAddToBasketClicked: (ProductState) -> Unit,
        onSubscribeToRestockNotification: (ProductState) -> Unit,
        onOpenButtonLinkerClicked: (String) -> Unit,
        onNumberPickerClicked: (ProductState) -> Unit,
        goToChooseProductBundle: (ProductState) -> Unit,
        goToQuickAdd: (ProductState) -> Unit
    ) {
        // With no activity, the flag below still flips but no transition is started.
        val activity: Activity? = LocalActivity.current

        val isStartingTransition = remember { mutableStateOf(false) }
        // The effect is keyed on the flag, so it runs again each time the flag changes and only
        // acts when the flag is true.
        LaunchedEffect(isStartingTransition.value) {
            if (isStartingTransition.value) {
                activity?.startPostponedEnterTransition()
            }
        }
        // The page count is read through a lambda, so the outer pager follows the current size of
        // state.products.
        val productPage = rememberPagerState(pageCount = { state.products.size })
        // Inner pagers are created for products that do not have one yet, so the list grows with
        // state.products. Every pager opens on index or 0: index 2 opens each product on its third
        // image.
        val pages = remember { mutableListOf<PagerState>() }

        // One image pager per product, created once.
        if (pages.size < state.products.size) {
            for (item in state.products.drop(pages.size)) {
                pages.add(
                    PagerState(
                        currentPage = index ?: 0,
                        pageCount = { item.product?.images?.size ?: 0 }
                    )
                )
            }
        }

        // Also guards the indexing on the next line, which would fail on an empty list.
        if (state.products.isNotEmpty()) {
            // The current product is the one the outer pager shows, so the labels, segments and
            // panel below follow vertical swipes.
            val product = state.products[productPage.currentPage]

            // Loads the recommendations of a product only once.
            if (!viewModel.recommendationsMap.containsKey(product.id)) {
                // The empty list is stored before the launch, marking the id as requested, so
                // recompositions during the load do not start another load.
                viewModel.recommendationsMap[product.id] = listOf()
                // The load runs on the IO dispatcher in the view model's scope, so it outlives
                // this composition.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.loadRecommendations(product)
                }
            }

            Box(modifier = Modifier.fillMaxSize()) {
                // Each vertical page hosts that product's own image pager. A missing image gives a
                // null url for ThemedImage.
                VerticalPager(state = productPage) { page ->
                    HorizontalPager(state = pages[page]) { imagePage ->
                        ThemedImage(
                            modifier = Modifier.fillMaxSize(),
                            url = state.products[page].product?.images?.getOrNull(imagePage)?.url,
                            contentScale = ContentScale.FillWidth
                        )
                    }
                    // SideEffect runs after a page's composition is applied, so the transition
                    // starts only once real content exists.
                    SideEffect { isStartingTransition.value = true }
                }

                // Thumbnail taps launch their scroll animations in this scope, which is cancelled
                // when the composable leaves.
                val scope = rememberCoroutineScope()

                if (query == null) {
                    LazyRow(
                        modifier = Modifier.align(Alignment.TopCenter).padding(top = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        itemsIndexed(state.products) { productIndex, item ->
                            ThemedImage(
                                modifier = Modifier.noRippleClickable {
                                    // Scrolls the outer pager to the tapped product's position.
                                    // Its image pager keeps whatever page it was last on.
                                    scope.launch { productPage.animateScrollToPage(productIndex) }
                                },
                                url = item.product?.images?.firstOrNull()?.url,
                                contentScale = ContentScale.FillWidth
                            )
                        }
                    }
                }

                // Vertical progress segments for the images of the current product.
                Column(
                    modifier = Modifier.align(Alignment.CenterEnd).padding(16.dp).height(200.dp)
                ) {
                    // One segment per image of the current product. Equal weights split the 200dp
                    // column, so 4 images give 50dp each, with the current image dark gray. A
                    // product with no images shows an empty column.
                    for (segment in 0 until pages[productPage.currentPage].pageCount) {
                        if (segment == pages[productPage.currentPage].currentPage) {
                            Box(Modifier.weight(1f).width(2.dp).background(Color.DarkGray))
                        } else {
                            Box(Modifier.weight(1f).width(2.dp).background(Color.LightGray))
                        }
                    }
                }

                if (query == null) {
                    Column(modifier = Modifier.align(Alignment.BottomStart).padding(16.dp)) {
                        val config = theme?.progress?.options
                        // With no options, or showProgressLabel unset, the plain look label is
                        // shown.
                        when (config?.showProgressLabel ?: false) {
                            false -> {
                                // The 1-based image number is padded to two digits: image index 0
                                // shows "LOOK 01", and index 11 shows "LOOK 12".
                                LabelRenderer.Label(
                                    text = "LOOK " + (pages[productPage.currentPage].currentPage + 1).toString().padStart(2, '0'),
                                    style = theme?.title
                                )

                                LabelRenderer.Label(text = product.occasionProductName, style = theme?.title)
                            }

                            true -> {
                                val shouldShowLeadingZeros = config?.showLeadingZeros

                                // The default separator is a slash with spaces, so page 3 of 10
                                // reads "3 / 10" before any leading-zero formatting.
                                val separator = config?.progressSeparator ?: " / "
                                val currentPage = formatPageNumber(shouldShowLeadingZeros, pages[productPage.currentPage].currentPage + 1)
                                val totalPages = formatPageNumber(shouldShowLeadingZeros, pages[productPage.currentPage].pageCount)
                                // For Segments, the literal placeholders ${currentPage},
                                // ${progressSeparator} and ${totalPages} in the template are
                                // replaced. The default template gives the same text as the
                                // fallback branch.
                                val progressLabel = when (config?.source) {
                                    StoryProgressSource.Segments -> (config.template ?: "\${currentPage}\${progressSeparator}\${totalPages}")
                                        .replace("\${currentPage}", currentPage)
                                        .replace("\${progressSeparator}", separator)
                                        .replace("\${totalPages}", totalPages)

                                    else -> {
                                        // Any other source, including a null one, joins the
                                        // current number, the separator and the total directly.
                                        currentPage.plus(separator).plus(totalPages)
                                    }
                                }

                                LabelRenderer.Label(text = progressLabel, style = theme?.title)
                            }
                        }

                        LabelRenderer.Label(text = "", style = theme?.title)
                    }
                }

                // The product panel is shown only when a theme is present.
                theme?.let {
                    val imageIndex = pages[productPage.currentPage].currentPage
                    // A collection id is looked up for the current image only when the product
                    // allows going to a product list from the story. Otherwise the panel gets
                    // null.
                    val collectionIdToPlp =
                        if (product.isStoryCanGoToPlp) product.getStoryCollectionIdToPlp(imageIndex) else null
                    // The customer is read from the repository on every recomposition of this
                    // block.
                    val customer: Customer? = viewModel.customerRepository.getCustomer()
                    // Recommendations are looked up in state.components by product id and then by
                    // image index. A missing product or index gives an empty list.
                    ProductCellComposables.ProductPanel(
                        modifier = Modifier.align(Alignment.BottomEnd),
                        recommendations = state.components[product.id]?.getOrNull(imageIndex) ?: listOf(),
                        productManager = viewModel.productManager,
                        productImage = product.product?.images?.getOrNull(imageIndex),
                        theme = it,
                        isStartingTransition = isStartingTransition,
                        productState = product,
                        collectionIdToPlp = collectionIdToPlp,
                        customer = customer,
                        goToPlpFromStory = goToPlpFromStory,
                        onProductCardClicked = onProductCardClicked,
                        onAddToWishlistClicked = viewModel::onAddToWishlistClicked,
                        onAddToBasketClicked = onAddToBasketClicked,
                        onSubscribeToRestockNotification = onSubscribeToRestockNotification,
                        onQuantityUpdated = viewModel::onQuantityUpdated,
                        onOpenButtonLinkerClicked = onOpenButtonLinkerClicked,
                        onNumberPickerClicked = onNumberPickerClicked,
                        goToChooseProductBundle = goToChooseProductBundle,
                        goToQuickAdd = goToQuickAdd
                    )
                }
            }
        }
    }
}
