/*
 * Shows a screen for filling a product bundle: a title bar with a chosen count, a horizontal row
 * of bundle slots, a disabled search bar that works as a button, a grid of candidate products, and
 * a sticky button pinned to the bottom. onCreate starts loading the bundle from the "productId"
 * argument. The Compose content then collects the view model's viewState and uiState and redraws
 * from them. Taps are routed by the current ButtonBehavior: the select-color and choose-color
 * modes call the view model's selection methods, and the other paths add the session to the cart
 * or open product detail with the chosen items. The sticky button's measured height is shared with
 * the grid so the last row can scroll clear of it.
 */
package app.bundle

import labels.TextLabel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import app.rules.CartResultHandler
import app.analytics3.VennAnalyticsTracker
import app.components.ThemedTextField
import app.ui.modifiers.noRippleClickable
import app.config.VennConfig
import labels.LabelRenderer
import app.ui.modifiers.applyBackgroundColor as background
import app.ui.modifiers.conditional
import app.ui.modifiers.padding as themedPadding
import app.navigation2.AppRouter
import app.navigation.BundleBehaviour
import app.navigation.Screens
import app.productpage.PdpState
import app.theme.VennTheme
import com.dorravex.model.config.BundleTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.SearchBarTheme
import com.dorravex.model.theme.basket.TextFieldTheme
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProductBundleFragment : InjectableFragment() {

    @Inject lateinit var viewModelFactory: VennConfig
    @Inject lateinit var navigator: AppRouter
    @Inject lateinit var analytics: CartResultHandler
    @Inject lateinit var vennAnalytics: VennAnalyticsTracker

    /** The router the bar actions navigate with (the injected navigator). */
    val router: AppRouter get() = navigator

    /** Hands the add-to-basket result to the cart result handler (the injected one). */
    val addToBasketViewUtil: CartResultHandler get() = analytics

    /**
     * Null when the fragment was created without a "productId" argument; onCreate then starts no
     * load.
     */
    private val productIdArg: String? by lazy {
        arguments?.getString("productId")
    }

    /**
     * viewModels() keeps the view model in this fragment's ViewModelStore, so the state collected
     * in onCreateView outlives a recreated view.
     */
    val viewModel: ProductDetailViewModel by viewModels()

    /**
     * The bottom navigation stays hidden while this screen is shown.
     */
    override fun isBottomNavVisible(): Boolean = false

    override fun getAnalyticsScreenName(): String = "choose_product_bundle"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pId = productIdArg
        if (pId != null) {
            // The load runs in the view model's scope on the IO dispatcher, so destroying the
            // fragment's view does not cancel it; only clearing the view model does.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.loadProductBundle(pId)
            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // Collection pauses while the lifecycle is below STARTED. uiState starts from a
            // default PdpState() so the first frame already has theme and data objects to read.
            val viewState by viewModel.viewState.collectAsStateWithLifecycle()
            val pdpState = viewState.pdpState

            Surface(
                color = VennTheme.colors.background.backgroundColor
            ) {
                // Back presses pop the app router's stack rather than using the activity's default
                // back handling.
                BackHandler {
                    navigator.popBackStack()
                }
                // The theme may be null; renderContent then falls back to literal colours,
                // spacings and texts.
                val bundleTheme = viewModelFactory.bundleTheme
                renderContent(bundleTheme, viewState, pdpState = pdpState) {
                    // Reads viewModel.viewState.value at tap time instead of the collected
                    // viewState, so the branch follows the latest state even before recomposition.
                    when (viewModel.viewState.value.buttonBehavior) {
                        ButtonBehavior.SELECT_COLOR -> {
                            viewModel.selectFirstUnselected(isSelectColor = true)
                        }

                        ButtonBehavior.CHOOSE_COLOR -> {
                            val selectedIndex = viewModel.viewState.value.selectedBundleItemIndex
                            // -1 means no slot is selected, because the slot click handler stores
                            // -1 when the clicked slot has no state. If a slot is selected but has
                            // no chosen item at that index, the tap does nothing.
                            if (selectedIndex != -1) {
                                viewModel.viewState.value.chosenItems[selectedIndex]?.let {
                                    viewModel.removeChosenBundleItem(it, selectedIndex)
                                }
                            } else {
                                viewModel.selectFirstUnselected(isSelectColor = false)
                            }
                        }

                        else -> {
                            // Add to cart needs a session; while the session is null the tap has
                            // no effect.
                            viewModel.viewState.value.session?.let {
                                viewModel.performChooseAndAddToCart(it)
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Draws the column of title, slot row, search bar and product grid, with the sticky button
     * overlaid at the bottom of the same Box. btnClicked is wired only to the search bar tap.
     */
    @Composable
    fun renderContent(
        theme: BundleTheme?,
        viewState: ViewState,
        pdpState: PdpState,
        btnClicked: () -> Unit
    ) {
        // Held here so the sticky button can scroll the slot row back to its first item after each
        // tap.
        val chosenListState = rememberLazyListState()
        val scope = rememberCoroutineScope()
        // Measured height of the sticky button, kept free at the bottom of the product grid
        val stickyButtonHeight = remember { mutableIntStateOf(0) }

        // Counts only entries whose second value is non-null. For example, entries 0 to item, 1 to
        // null and 2 to item give 2.
        val chosenSize = viewState.chosenItems.toList().filter { it.second != null }.size
        val bundle = pdpState.data.productBundle

        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                IconButton(onClick = { navigator.popBackStack() }) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = null)
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .themedPadding(theme?.titleBar?.padding)
                ) {
                    // When the theme has no title text, a string resource is shown instead.
                    TextLabel(
                        text = theme?.titleBar?.title?.text ?: stringResource(2131953529),
                        theme = theme?.titleBar?.title
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    TextLabel(
                        text = "$chosenSize/${bundle?.maxItems ?: ""}",
                        theme = theme?.titleBar?.count
                    )
                }

                LazyRow(
                    modifier = Modifier
                        .themedPadding(theme?.chosenList?.list?.padding)
                        .fillMaxWidth(),
                    state = chosenListState,
                    horizontalArrangement = Arrangement.spacedBy((theme?.chosenList?.list?.cellSpacing ?: 5).dp)
                ) {
                    // The clicked slot's index is stored first, before the productState check. A
                    // slot with no product still becomes the selected index that the
                    // fragment-level CHOOSE_COLOR branch later reads.
                    chosenBundleItems(
                        items = viewState.bundleItems,
                        viewState = viewState,
                        theme = theme?.bundleItem,
                        onClicked = { pid, bundleItemState ->
                            viewModel.updateSelectedIndex(bundleItemState?.index ?: -1)
                            if (bundleItemState?.productState == null) {
                                // A slot without productState only shows this toast and stops; no
                                // mode-specific action runs.
                                Toast.makeText(requireContext(), "Product not found.", Toast.LENGTH_SHORT).show()
                                return@chosenBundleItems
                            }
                            when (viewModel.viewState.value.buttonBehavior) {
                                // In select-color mode, tapping a slot switches the colour of that
                                // slot's product at its index.
                                ButtonBehavior.SELECT_COLOR -> {
                                    viewModel.switchBundleColor(
                                        pdpState = bundleItemState.productState,
                                        index = bundleItemState.index
                                    )
                                }

                                // In choose-color mode, tapping a slot removes its chosen item.
                                ButtonBehavior.CHOOSE_COLOR -> {
                                    viewModel.removeChosenBundleItem(bundleItemState, bundleItemState.index)
                                }

                                // In add-to-basket mode, product detail opens in bundle mode with
                                // the current chosen items and the tapped slot's index.
                                ButtonBehavior.ADD_TO_BASKET -> {
                                    navigator.navigate(
                                        Screens.ProductDetailScreen(
                                            pid,
                                            isBundle = true,
                                            bundleBehaviour = BundleBehaviour(
                                                chosenItems = viewState.chosenItems,
                                                bundleIndex = bundleItemState?.index
                                            )
                                        )
                                    )
                                }
                            }

                        }
                    )
                }

                // Disabled and always empty, so it never takes text input; its only job is to run
                // btnClicked when tapped.
                SearchBar(
                    modifier = Modifier.noRippleClickable(btnClicked),
                    theme = theme?.searchBar,
                    enable = false,
                    searchText = "",
                    onSearch = {}
                )

                // Defaults are one column and 10 dp spacing both ways. The bottom padding follows
                // the sticky button's measured height so the last row can scroll out from under
                // it.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(theme?.bundleList?.list?.columnCount ?: 1),
                    modifier = Modifier
                        .themedPadding(theme?.bundleList?.list?.padding)
                        .fillMaxWidth(),
                    contentPadding = PaddingValues(bottom = with(LocalDensity.current) { stickyButtonHeight.intValue.toDp() }),
                    verticalArrangement = Arrangement.spacedBy((theme?.bundleList?.list?.cellSpacing ?: 10).dp),
                    horizontalArrangement = Arrangement.spacedBy((theme?.bundleList?.list?.cellSpacing ?: 10).dp),
                ) {
                    bundleProducts(
                        viewState.productItems.filter { it.variants.isNotEmpty() },
                        theme?.listTheme,
                        onClicked = { product ->
                            navigator.navigate(
                                Screens.ProductDetailScreen(
                                    productId = product.id,
                                    isBundle = true,
                                    bundleBehaviour = BundleBehaviour(chosenItems = viewState.chosenItems)
                                )
                            )
                        })
                }
            }

            // onSizeChanged writes the box height into stickyButtonHeight, which recomposes the
            // grid with the new bottom padding. On the first frame the value is still 0, so no
            // padding is reserved yet.
            val btnTheme = theme?.stickCta?.button
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomStart)
                    .background(btnTheme?.backgroundColor, RectangleShape)
                    .onSizeChanged { stickyButtonHeight.intValue = it.height }
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center)
                        .themedPadding(
                            Padding(
                                btnTheme?.padding?.top ?: 16,
                                btnTheme?.padding?.right ?: 16,
                                btnTheme?.padding?.bottom ?: 16,
                                btnTheme?.padding?.left ?: 16
                            )
                        )
                ) {
                    // Any behavior other than select-color or choose-color uses the add-to-cart
                    // label.
                    val text = when (viewState.buttonBehavior) {
                        ButtonBehavior.SELECT_COLOR -> {
                            btnTheme?.selectColor
                        }

                        ButtonBehavior.CHOOSE_COLOR -> {
                            btnTheme?.chooseColor
                        }

                        else -> {
                            btnTheme?.addToCart
                        }
                    }

                    // When the theme has no label for the current mode, no tappable text is drawn,
                    // but the themed background box still shows.
                    if (text != null)
                        TextLabel(
                            modifier = Modifier.noRippleClickable {
                                // Unlike the search bar handler, choose-color here always calls
                                // selectFirstUnselected(false) and ignores the selected slot
                                // index. Add to cart again needs a non-null session.
                                when (viewState.buttonBehavior) {
                                    ButtonBehavior.SELECT_COLOR -> viewModel.selectFirstUnselected(isSelectColor = true)
                                    ButtonBehavior.CHOOSE_COLOR -> viewModel.selectFirstUnselected(isSelectColor = false)
                                    else -> viewState.session?.let { viewModel.performChooseAndAddToCart(it) }
                                }
                                // Runs after every tap, whichever branch ran, so the slot row
                                // always returns to its first item.
                                scope.launch { chosenListState.animateScrollToItem(0) }
                            },
                            text = text.text ?: "",
                            theme = text
                        )
                }
            }

        }
    }

    /**
     * Builds a TextFieldTheme from the enabled sub-theme and passes it only as disabledTheme, so a
     * disabled bar, as used on this screen, draws with the enabled colours, padding and text
     * style.
     */
    @Composable
    fun SearchBar(
        modifier: Modifier,
        theme: SearchBarTheme?,
        enable: Boolean,
        isStockEnabled: FocusRequester? = null,
        searchText: String,
        onSearch: (String) -> Unit
    ) {
        val focusManager = LocalFocusManager.current
        val textFieldTheme = TextFieldTheme(
                backgroundColor = theme?.enabled?.backgroundColor,
                padding = theme?.enabled?.padding,
                textStyle = theme?.enabled?.textStyle,
                borderStyle = theme?.border
            )

        ThemedTextField(
            modifier = modifier
                .themedPadding(theme?.padding)
                .conditional(isStockEnabled != null, null) { focusRequester(isStockEnabled!!) },
            enable = enable,
            value = searchText,
            onValueChange = onSearch,
            label = theme?.placeholder?.text ?: "SEARCH COLOR OR #COLOR NUMBER",
            theme = theme?.placeholder,
            textFieldTheme = TextFieldTheme(
                disabled = textFieldTheme
            ),
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Search
            ),
            keyboardActions = KeyboardActions(
                onAny = {
                    focusManager.clearFocus()
                }
            ),
            size = null
        )

        // Keyed on isStockEnabled, so focus is requested once when a requester is first supplied
        // or replaced. The effect runs after composition, so the modifier is already attached;
        // with null it does nothing.
        LaunchedEffect(isStockEnabled) {
            isStockEnabled?.requestFocus()
        }
    }
}
