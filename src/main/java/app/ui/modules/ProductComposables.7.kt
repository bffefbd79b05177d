/*
 * Renders product-page modules in Jetpack Compose: each function reads module attributes or a
 * theme, plus optional product state, and emits UI. User actions are not handled here but passed
 * back to the caller through lambda callbacks. Video and web view modules cast
 * config.newAttributes to the attribute type they expect, so callers must route only matching
 * configs to them. The subscription functions keep selection and dropdown state in MutableState
 * holders, either remembered locally or shared with the caller, so a tap updates the UI on the
 * next recomposition.
 */
package app.ui.modules

import android.graphics.Color
import android.webkit.WebView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.datasource.cache.Cache
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.ModuleSourceType
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.subscription.SubscriptionSelectorTheme
import com.dorravex.model.vlayout.Selections
import com.dorravex.model.vlayout.VProductInfoBar
import com.dorravex.model.vlayout.VSubscriptionSelector
import com.dorravex.model.vlayout.VVideoPlayer
import com.dorravex.model.vlayout.VWebView
import selection.SelectionCountComponent
import androidx.compose.ui.graphics.Color as ComposeColor
import app.ui.modifiers.padding
import app.ui.modifiers.conditional
import app.ui.locals.LocalConfig
import app.ui.modifiers.applyBackgroundColor as background
import labels.LabelContent
import labels.TextLabel
import app.product.wishlist.WishlistButton

/**
 * Holds no state of its own; all state lives in remember blocks or in MutableState holders
 * supplied by the caller.
 */
object ProductComposables {

    @Composable
    fun renderVideo(
        config: ModuleConfig,
        state: ProductState?,
        customer: Customer?,
        media3Cache: Cache,
        onOpenButtonLinkerClicked: (link: String) -> Unit
    ) {
        // The cast throws ClassCastException if the module's attributes are of another type, so
        // only video player configs may be passed here.
        val videoAttributes = config.newAttributes as VVideoPlayer

        // A direct URL takes priority over a metafield key. With a key, the value is looked up in
        // the product state, so a null state or a missing metafield gives a null source.
        val videoSource = when {
            videoAttributes.videoUrl != null -> videoAttributes.videoUrl
            videoAttributes.metafieldKey != null -> {
                videoAttributes.metafieldKey?.let { key -> state?.getValueByMetaFieldKey(key) }
            }
            else -> null
        }

        // With no source the function emits nothing at all, not even an empty background box.
        if (videoSource != null) {
            OverlayLabelsBox(
                modifier = Modifier
                    .background(videoAttributes.backgroundColor?.color, RectangleShape)
                    .padding(videoAttributes.padding)
                    .conditional(config.heightMultiplier != null, null) {
                        // Applied only when heightMultiplier is set, and the !! relies on that
                        // same check; e.g. 0.5 fills half the available height.
                        fillMaxHeight(config.heightMultiplier!!.toFloat())
                    },
                labels = videoAttributes.overlayLabels,
                content = {
                    VideoPlayerView(videoAttributes, videoSource, media3Cache, onOpenButtonLinkerClicked)
                },
                labelContent = { label ->
                    OverlayLabel(label, customer)
                }
            )
        }
    }

    @Composable
    fun renderWebView(
        config: ModuleConfig,
        state: ProductState?,
        onProductWithHandleClicked: (handle: String) -> Unit,
        onOpenCategory: (url: String) -> Unit
    ) {
        // Same cast rule as the video module: this throws unless the config carries web view
        // attributes.
        val webViewAttributes = config.newAttributes as VWebView

        // The app config read from the composition local supplies the base URL and the values used
        // to build the page HTML.
        val appConfig = LocalConfig.current

        // When a source is set, only a PRODUCT source with non-null state resolves, by looking up
        // state.links with the source value. Any other type gives null even if a body exists.
        // Without a source, the raw body is used.
        val source = when {
            webViewAttributes.source != null -> {
                if (webViewAttributes.source?.type == ModuleSourceType.PRODUCT && state != null) {
                    state.links?.get(webViewAttributes.source!!.value)
                } else {
                    null
                }

            }
            else -> {
                webViewAttributes.body
            }
        }

        // Remembered across recompositions; it starts true and turns false once the WebView client
        // reports that the page finished.
        val isLoading = remember { mutableStateOf(true) }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(webViewAttributes.backgroundColor, RectangleShape)
                .padding(webViewAttributes.padding)
        ) {
            // The factory runs only when the view is first created and there is no update block,
            // so a later change of source does not reload the page.
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        webViewClient = VennWebViewClient(
                            onProductWithHandleClicked = onProductWithHandleClicked,
                            onOpenCategory = onOpenCategory,
                            onPageFinished = { isLoading.value = false }
                        )
                        settings.javaScriptEnabled = true

                        // A null source leaves the WebView blank, although the padded box still
                        // takes its space.
                        source?.let {
                            // The app URL is used as the base, so relative links in the generated
                            // HTML resolve against it.
                            loadDataWithBaseURL(
                                appConfig.url,
                                createWebViewBody(it, webViewAttributes.backgroundColor, appConfig),
                                "text/html",
                                "UTF-8",
                                null
                            )
                        }
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(if (isLoading.value) 0.99f else 1.0f)
            )
        }
    }

    @Composable
    fun renderProductInfoBar(
        attributes: VProductInfoBar,
        state: ProductState?,
        onAddToWishlistClicked: (url: String) -> Unit,
        onShareUrlClicked: (url: String) -> Unit,
        onOpenButtonLinkerClicked: (link: String) -> Unit,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Only an explicit false shows the button; null hides it just as true does.
            if (attributes.hideWishlistButton == false) {
                // The wishlist button needs the product, so a null state shows no button.
                state?.let {
                    WishlistButton(
                        productState = it,
                        theme = null,
                        onAddToWishlistClicked = onAddToWishlistClicked
                    )
                }
            }

            // The same explicit-false rule applies, but the share button still renders when state
            // or productUrl is null.
            if (attributes.hideProductButtons == false) {
                ShareButton(attributes.shareButtonTheme,
                    state?.productUrl,
                    onShareUrlClicked,
                    onOpenButtonLinkerClicked)
            }
        }
    }

    @Composable
    fun renderSubscriptionFrequency(
        productState: ProductState?,
        productVariationState: ProductVariationState,
        theme: SubscriptionSelectorTheme,
        componentLabelTheme: LabelTheme?,
        onFrequencyClicked: (selected: String) -> Unit
    ) {
        // Opened by tapping the label and closed on dismiss. The same holder is also handed to the
        // menu items.
        val expanded = remember { mutableStateOf(false) }
        // The size check alone decides this: a product with zero or one selling plan shows no
        // frequency selector.
        if (productVariationState.sellingPlans.isNotEmpty() && productVariationState.sellingPlans.size > 1) {
            Column(horizontalAlignment = Alignment.Start) {
                LabelContent(modifier = Modifier.fillMaxWidth(), text = "Frequency", theme = theme.labels)
                Row {
                    // Uses the selected plan's name, else the first plan's name, else an empty
                    // string. first() cannot throw here because the list holds at least two plans.
                    val name = productVariationState.selectedSellingPlan?.name
                        ?: productVariationState.sellingPlans.first().name ?: ""
                    TextLabel(
                        modifier = Modifier.clickable { expanded.value = true },
                        maxLines = 2,
                        minLines = 1,
                        text = name,
                        theme = theme.subscriptionDropdown ?: componentLabelTheme,
                        trailingIcon = { DropdownArrowIcon() },
                        softWrap = false
                    )
                    DropdownMenu(
                        expanded = expanded.value,
                        onDismissRequest = { expanded.value = false },
                        modifier = Modifier.heightIn(max = 500.dp)
                    ) {
                        // Receives the shared expanded holder together with the frequency
                        // callback.
                        SellingPlanMenuItems(productState, onFrequencyClicked, expanded, theme)
                    }
                }
            }
        }
    }

    @Composable
    fun renderDivider(theme: SubscriptionSelectorTheme) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Color.parseColor throws IllegalArgumentException for an unparseable dividerTint
            // string.
            HeightLine(
                Modifier.weight(0.4f), ComposeColor(Color.parseColor(theme.dividerTint))
            )
            LabelContent(
                modifier = Modifier.fillMaxWidth(), text = "OR", theme = theme.dividerText
            )
            HeightLine(
                Modifier.weight(0.4f), ComposeColor(Color.parseColor(theme.dividerTint))
            )
        }
    }

    @Composable
    fun renderSubscriptionOption(
        theme: SubscriptionSelectorTheme,
        state: ProductState?,
        variationState: ProductVariationState?,
        selectedOption: MutableState<Selections>,
        componentExpandState: MutableState<Boolean>,
        component: VSubscriptionSelector,
        selectionCountComponent: SelectionCountComponent?,
        onSelect: (selection: Selections) -> Unit,
        onFrequencyClicked: (selected: String) -> Unit,
    ) {
        // This surface stands for the one-time purchase, so it takes the selected style only when
        // ONETIME is the current selection.
        val layoutOption =
            if (selectedOption.value == Selections.ONETIME) theme.selectedOption else theme.unselectedOption

        Surface(
            modifier = Modifier.clickable {
                // Writing the shared holder first updates the highlighting on recomposition, and
                // only then is the caller notified.
                selectedOption.value = Selections.ONETIME
                onSelect(Selections.ONETIME)
            },
            shape = RoundedCornerShape(
                layoutOption.border.cornerRadius.dp
            ),
            color = ComposeColor(colorOrDefault(Color.BLACK, layoutOption.backgroundColor)),
            border = BorderStroke(
                layoutOption.border.width.dp,
                color = ComposeColor(colorOrDefault(Color.BLACK, layoutOption.border.color))
            ),
            elevation = layoutOption.elevation.dp
        ) {
            // Gets the same selection and expand holders, so the content reflects and can change
            // the state the surface uses.
            SubscriptionOptionContent(
                layoutOption,
                selectedOption,
                componentExpandState,
                theme,
                variationState,
                state,
                component,
                selectionCountComponent,
                onFrequencyClicked
            )
        }
    }


}
