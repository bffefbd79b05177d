/*
 * Renders a product's media gallery as a horizontal or vertical pager driven by a VGallery layout
 * configuration. renderGallery chooses the images for the current variant, sizes the pager, starts
 * variant-driven updates and wraps everything in a Column with an optional background and an
 * optional indicator row below the pager. renderPagerWithIndicator draws the pager inside a Box
 * and overlays an optional wishlist button and page indicator on it. Both functions share one
 * PagerState, so the pager and every indicator follow the same current page, and
 * ComposeScreenContent draws each page from its index.
 */
@file:JvmName("ProductGallery")

package app.gallery

import app.ui.compose.ComposeScreenContent
import app.product.wishlist.WishlistButton
import app.config.InfoConfigProvider
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.ImageConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.ImageFilter
import com.dorravex.model.vlayout.VGallery
import kotlinx.coroutines.launch
import app.ui.helpers2.UiHelpers.parseColorOrDefault
import app.ui.locals.LocalConfig as LocalInfoConfig
import app.ui.modifiers.conditional as activateComposeSemanticId
import androidx.compose.runtime.currentComposer
import androidx.media3.datasource.cache.Cache
import app.ui.modifiers.padding

/**
 * Entry point for the gallery module; it renders nothing when the computed page count is zero, for
 * example when the state is null or has neither media nor images.
 */
@Composable
fun renderGallery(
    config: ModuleConfig,
    state: ProductState?,
    variationState: ProductVariationState?,
    onGalleryImageClicked: OnGalleryImageClicked,
    media3Cache: Cache,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onOpenButtonLinkerClicked: (String) -> Unit,
) {
    // The cast throws a ClassCastException if the module's attributes are not a VGallery, so this
    // function must only receive gallery modules.
    val attributes = config.newAttributes as VGallery

    // With the variant filter, an image is kept when it has no variationIds or its list contains
    // the selected variant id. For example, images tagged [a, b], [c] and untagged, with variant b
    // selected, keep the first and the untagged one. An out-of-stock product skips filtering and
    // shows all images.
    val images = if (attributes.imageFilter == ImageFilter.IncludesSelectedVariantId) {
        when {
            state?.isOutOfStock == true -> state.imagesList
            state != null -> state.imagesList?.filter { image ->
                image.variationIds == null || image.variationIds?.contains(variationState?.id) == true
            }
            else -> null
        }
    } else {
        state?.imagesList
    }

    // Seeded only on first composition from the filtered list; later changes arrive through
    // VariantImagesUpdate rather than from recomputing images.
    val imagesState: MutableState<List<ImageConfig>?> = remember { mutableStateOf(images) }

    // The page count prefers mediaList when it has entries, so five media items give five pages
    // even if the image filter leaves two. Otherwise the filtered image count is used, and nothing
    // at all gives zero.
    val itemCount = when {
        !state?.mediaList.isNullOrEmpty() -> state?.mediaList?.size ?: 0
        !state?.imagesList.isNullOrEmpty() -> images?.size ?: 0
        else -> 0
    }

    // The lambda is read by the pager state, so the page count follows itemCount on each
    // recomposition.
    val pagerState = rememberPagerState { itemCount }

    // Keyed on variationState, so the effect restarts, cancelling the previous run, whenever the
    // selected variant changes.
    LaunchedEffect(variationState) {
        VariantImagesUpdate(
            variationState,
            attributes,
            state,
            pagerState,
            imagesState
        ).updateImages()
    }

    val selectedImageIdState: MutableState<String?> = remember { mutableStateOf(null) }

    // The cast throws if the provided info config is not an InfoConfigProvider; the config is only
    // read when a variant is selected.
    val displayVariantImage = if (variationState != null) {
        (LocalInfoConfig.current as InfoConfigProvider).infoConfig.displayVariantImage
    } else {
        false
    }

    // Runs only while the selected variant id differs from the id held in selectedImageIdState,
    // which starts as null. It looks up the variant's imageId in the product's variations, and a
    // variant without an imageId changes nothing.
    if (displayVariantImage && variationState != null && variationState.id != selectedImageIdState.value) {
        val selectedImageId = state?.product?.variations?.firstOrNull {
            it.variationId == variationState.id
        }?.imageId

        if (selectedImageId != null) {
            LaunchedEffect(variationState.id, selectedImageId) {
                SelectedVariantUpdate(
                    state,
                    selectedImageId,
                    pagerState,
                    variationState,
                    selectedImageIdState
                ).updateSelectedId()
            }
        }
    }

    // Checking the pager's own count rather than itemCount means an empty gallery emits no Column,
    // background or indicator.
    if (pagerState.pageCount != 0) {
        Column(
            modifier = Modifier
                .activateComposeSemanticId(attributes.galleryBackgroundColor != null, null) {
                    attributes.galleryBackgroundColor?.let {
                        // An unparseable background colour uses black, which is passed as the
                        // fallback value.
                        background(Color(parseColorOrDefault(android.graphics.Color.BLACK, it.color)))
                    } ?: this
                }
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            renderPagerWithIndicator(
                Modifier.activateComposeSemanticId(config.heightMultiplier != null, null) {
                    // The aspect ratio is the inverse of the multiplier: 1.5 gives 1 / 1.5 ≈
                    // 0.667, so the pager is 1.5 times as tall as it is wide.
                    config.heightMultiplier?.let { aspectRatio(1f / it.toFloat()) } ?: this
                },
                attributes.useVerticalScroll,
                pagerState,
                state,
                attributes,
                onAddToWishlistClicked,
            ) { page ->
                ComposeScreenContent(
                    state,
                    images,
                    onGalleryImageClicked,
                    attributes,
                    config,
                    media3Cache,
                    onOpenButtonLinkerClicked
                ).invoke(page, currentComposer, 0)
            }

            // When set to true, the indicator row sits below the pager inside the Column instead
            // of overlaying it. When null, neither this row nor the overlay row in
            // renderPagerWithIndicator is drawn.
            if (attributes.disablePagerOverlay == true) {
                // Unset indicator sizes default to 8, spacing to 0, inactive dots to light grey
                // and active dots to dark grey. Unparseable colours use black.
                val pageControlItemWidth = attributes.pageControlItemWidth ?: 8f
                val pageControlItemHeight = attributes.pageControlItemHeight ?: 8f

                val pagerIndicatorInactiveColor = attributes.pageControlItemColor?.let {
                    Color(parseColorOrDefault(android.graphics.Color.BLACK, it.color))
                } ?: Color.LightGray

                val pagerIndicatorActiveColor = attributes.pageControlSelectedItemColor?.let {
                    Color(parseColorOrDefault(android.graphics.Color.BLACK, it.color))
                } ?: Color.DarkGray

                PagerIndicatorRow(
                    modifier = Modifier.padding(vertical = 15.dp),
                    pagerState = pagerState,
                    activeColor = pagerIndicatorActiveColor,
                    inactiveColor = pagerIndicatorInactiveColor,
                    indicatorWidth = pageControlItemWidth,
                    indicatorHeight = pageControlItemHeight,
                    indicatorSpacing = attributes.pageControlItemSpacing ?: 0f,
                    cornerRadius = attributes.pageControlItemCornerRadius
                )
            }
        }
    }
}

/**
 * Box stacks its children in order, so the pager is drawn first and the wishlist button and
 * indicator are layered above it.
 */
@Composable
fun renderPagerWithIndicator(
    modifier: Modifier,
    useVerticalScroll: Boolean,
    pagerState: PagerState,
    state: ProductState?,
    attributes: VGallery,
    onAddToWishlistClicked: (ProductState) -> Unit,
    content: @Composable (Int) -> Unit,
) {
    Box {
        // The caller's modifier, which may carry the aspect ratio, goes on whichever pager is
        // used. The vertical pager also gets 8dp of bottom padding.
        if (useVerticalScroll.not()) {
            HorizontalPager(
                state = pagerState,
                modifier = modifier.fillMaxSize(),
            ) { page ->
                content(page)
            }
        } else {
            VerticalPager(
                state = pagerState,
                modifier = modifier
                    .fillMaxSize()
                    .padding(bottom = 8.dp),
            ) { page ->
                content(page)
            }
        }

        // Show bookmark button if enabled
        if (attributes.showBookmarkButton == true && state != null) {
            // Anchored to the bottom-end corner with fixed 42 size and no corner radius; it
            // receives the whole product state when clicked.
            WishlistButton(
                modifier = Modifier
                    .padding(end = 20.dp, bottom = 12.dp)
                    .align(Alignment.BottomEnd),
                productState = state,
                iconSize = 42,
                theme = null,
                onClick = onAddToWishlistClicked
            )
        }

        // A vertical indicator takes priority over the overlaid row. It does not check
        // disablePagerOverlay, so with that set to true a column here and a row under the pager
        // can both appear.
        if (attributes.isVerticaIndicator()) {
            val pageControlItemWidth = attributes.pageControlItemWidth ?: 8f
            val pageControlItemHeight = attributes.pageControlItemHeight ?: 8f

            val pagerIndicatorInactiveColor = attributes.pageControlItemColor?.let {
                Color(parseColorOrDefault(android.graphics.Color.BLACK, it.color))
            } ?: Color.LightGray

            val pagerIndicatorActiveColor = attributes.pageControlSelectedItemColor?.let {
                Color(parseColorOrDefault(android.graphics.Color.BLACK, it.color))
            } ?: Color.DarkGray

            // The colour, size and spacing defaults match the row indicators. The column's height
            // and width are passed positionally in that order, with a null final argument.
            PagerIndicatorColumn(
                pagerState = pagerState,
                modifier = positionModifier(attributes.indicatorPosition)
                    .padding(attributes.pageControlPadding),
                activeColor = pagerIndicatorActiveColor,
                inactiveColor = pagerIndicatorInactiveColor,
                pageControlItemHeight,
                pageControlItemWidth,
                attributes.pageControlItemSpacing ?: 0f,
                null,
            )
        } else if (attributes.disablePagerOverlay == false) {
            // Only apply padding if it is specified.
            val alignment = positionModifier(attributes.indicatorPosition ?: "bottomCenter")
                .activateComposeSemanticId(attributes.pageControlPadding != null, { this }) {
                    padding(attributes.pageControlPadding)
                }
            val pageControlItemWidth = attributes.pageControlItemWidth ?: 8f
            val pageControlItemHeight = attributes.pageControlItemHeight ?: 8f

            val pagerIndicatorInactiveColor = attributes.pageControlItemColor?.let {
                Color(parseColorOrDefault(android.graphics.Color.BLACK, it.color))
            } ?: Color.LightGray

            val pagerIndicatorActiveColor = attributes.pageControlSelectedItemColor?.let {
                Color(parseColorOrDefault(android.graphics.Color.BLACK, it.color))
            } ?: Color.DarkGray

            // This row overlays the pager and only appears when disablePagerOverlay is explicitly
            // false and the indicator is not vertical.
            PagerIndicatorRow(
                modifier = alignment,
                pagerState = pagerState,
                activeColor = pagerIndicatorActiveColor,
                inactiveColor = pagerIndicatorInactiveColor,
                indicatorWidth = pageControlItemWidth,
                indicatorHeight = pageControlItemHeight,
                indicatorSpacing = attributes.pageControlItemSpacing ?: 0f,
                cornerRadius = attributes.pageControlItemCornerRadius
            )
        }
    }
}
