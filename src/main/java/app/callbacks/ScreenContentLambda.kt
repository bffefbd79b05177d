/*
 * Runs one of twenty-three bodies from a single Function2 invoke, chosen by the caseId fixed at
 * construction, with firstArg and secondArg holding that body's two captured values. Each branch
 * casts the captures and p1/p2 to the types it expects, so a wrong caseId/argument pairing fails
 * only when invoke runs. Most branches treat p1 as a composer and p2 as an Int, and run their body
 * or call composer.S depending on composer.P. Callbacks are cached through composer.M, compared
 * with k_2.a, and stored via j0. Case 20 builds a caseId 21 instance for its content, and the else
 * branch takes a product identifier string instead.
 */
package app.callbacks

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.ScrollState as H0_2
import kotlinx.coroutines.CoroutineScope as C_2
import runtime.ComposeUtils
import androidx.compose.ui.platform.ComposeView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.AnnotatedString
import androidx.core.splashscreen.SplashScreen
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.EmptyCoroutineContext
import app.actions.ViewModelAction
import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import app.blog.menu.ColoredSquareGridView
import app.blog.ui.BlogTitleContent
import app.blog.ui.ScreenSlotRenderer
import app.blog3.BlogPostAction
import app.blog3.BlogPostFragment
import app.blog3.BlogPostSlots
import app.booking.BookingSlots
import app.booking.ButtonLinkerOwner
import app.booking.TopBarContent
import app.ui.helpers2.UiHelpers as ColorParser
import app.callbacks.ScreenContentCalls as ComposeComponents
import app.callbacks.ScreenContentCalls
import app.compose.screens.SplashContent
import app.config.VennConfig
import app.config.InfoConfigProvider
import app.events.ScreenEvent
import app.handlers.ViewModelCallback
import app.helpers2.AppHelpers
import app.ui.locals.LocalInfoConfig as InfoConfigLocal
import app.ui.locals.LocalResourceProvider as ResourceProviderLocal
import app.theme.ThemeLocals.LocalThemeConfig as ThemeConfigLocal
import app.loyalty.LoyaltyComposables
import app.ui.modifiers.applyBackgroundColor
import app.numberpicker.NumberPicker
import app.order.ui.OrderComposables
import app.page.ProductPageActionHandler as PageActionAdapter
import app.page.PageActionAdapter as PageContentAction
import app.page.PageFragment
import app.page.ui.PageScreen
import app.pageactions.PageCallback
import app.productpage.ListStateTask
import app.productpage.PdpEffectCollector
import app.productpage.PdpState
import app.productpage.ProductFragment
import app.productpage.loadProduct
import app.productpage.ScreenEventCollector
import app.quantityheader.QuantityDialogHeader
import app.filter.ProductDetailViewModel
import app.quantitypicker.QuantityEventHandler
import app.quantitypicker.QuantityPickerState
import resources.ResourceProvider
import app.splash.SplashKeepCondition
import app.lock.LockViewState
import app.support2.AppUtils
import app.tabbar.TabBarDotView
import app.compose.bridge.UiKitComposeCalls
import labels.ThemedSlotRenderer
import app.ui.modules.ProductCellContent
import app.viewcallbacks.ViewCallback
import app.wishlist.bookmarks.BookmarksFragment
import com.dorravex.android.ui.SplashActivity
import com.dorravex.model.api.loyalty.LoyaltyTransactions
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.theme.base.TabBarTheme
import com.dorravex.model.config.TabIndicatorStyle
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.shared.OrderState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.DropdownTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.basket.TextFieldTheme
import com.dorravex.model.theme.blog.BlogTheme
import com.dorravex.model.theme.booking.AppointmentTheme
import com.dorravex.model.theme.booking.BookingTheme
import com.dorravex.model.theme.loyalty.TransactionsCellTheme
import com.dorravex.model.theme.orders.OrderTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.story.StoryTheme
import app.compose.bridge.AccountComposeCalls
import app.compose.bridge.ModulesComposeCalls
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.State as W0_2
import androidx.compose.runtime.State as a0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer as l
import androidx.compose.runtime.Composer as p_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier as r_2

/**
 * Lambda holder: one class covering the composable and function bodies
 * selected by [caseId].
 */
class ScreenContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke: 0 through 21 have their own bodies, and any other value
     * reaches the else branch that loads a product.
     */
    @JvmField
    val caseId: Int

    /**
     * Type depends on caseId: a ProductFragment for 20, 21 and the else branch, a
     * StorePasswordTheme? for 0, a ProductDetailViewModel for 7, and so on per branch.
     */
    @JvmField
    val firstArg: Any?

    @JvmField
    val secondArg: Any?

    constructor(caseId: Int, firstArg: Any?, secondArg: Any?) {
        // Stored as given with no check against the expected captures, so a mismatched pair
        // surfaces only as a ClassCastException inside invoke.
        this.caseId = caseId
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Same three stored fields as the primary constructor, but caseId is taken as the third
     * parameter and firstArg as the first, so positional calls must follow this order.
     */
    constructor(
        firstArg: Any?,
        variant: Int,
        caseId: Int,
        secondArg: Any?,
    ) {
        // Assignment mirrors the primary constructor; variant is not stored.
        this.caseId = caseId
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Fixes caseId to 19, the wishlist icon branch, storing the ProductState as firstArg and the
     * ProductCellTheme as secondArg for that branch's casts.
     */
    constructor(
        firstArg: Boolean,
        secondArg: ProductState,
        secondArg1: ProductCellTheme,
    ) : this(19, secondArg, secondArg1)

    /**
     * Body for caseId 20, with firstArg the ProductFragment and secondArg its ComposeView. It
     * collects the view model's uiState and events through n0.b_2, pairs the latest event and the
     * current PdpState effect each with a cached collector in n0.b_2.h, then passes vennConfig,
     * resourceProvider and nested content to c_2.j. That content is a new ScreenContentLambda with
     * caseId 21 capturing the fragment and the collected pdpState, which is where
     * renderProductSurface gets its arguments.
     */
    private fun renderProductScreen(p1: Any?, p2: Any?): Any? {
        val fragment = firstArg as ProductFragment
        val composeView = secondArg as ComposeView
        val composer = p1 as p_2
        val changed = p2 as Int
        // Worked bits: changed = 2 gives changed and 1 = 0 and changed and 3 = 2, so the second
        // argument is false; changed = 3 gives 1 and true. Whatever composer.P returns picks
        // between this body and composer.S, the same shape every composable branch below uses.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val pdpState = AccountComposeCalls.collectAsState(fragment.viewModel.uiState, composer, 0)
            val screenEvent = ModulesComposeCalls.collectAsState(fragment.viewModel.events, null, null, composer, 48, 2)
            // Null until the events flow has emitted, since n0.b_2.l is given null as its initial
            // value.
            val event = screenEvent.value as ScreenEvent?
            val eventChanged = composer.changed(screenEvent) or composer.changedInstance(composeView) or composer.changedInstance(fragment)
            var eventCollector = composer.rememberedValue()
            val emptyValue = Composer.Empty
            if (eventChanged || eventCollector === emptyValue) {
                eventCollector = ScreenEventCollector(screenEvent, composeView, fragment, null)
                composer.updateRememberedValue(eventCollector)
            }
            // The event value is the first argument and the cached collector the Function2, so a
            // new event or a rebuilt collector are both inputs to this call.
            ComposeUtils.launchedEffect(event, eventCollector as Function2<Any?, Any?, Any?>, composer)
            // Read from the collected pdpState, so every new uiState emission supplies a fresh
            // effect to the second n0.b_2.h call.
            val effect = (pdpState.value as PdpState).effect
            // The collector is rebuilt when pdpState or fragment checks return true, so it always
            // captures the current state holder and fragment.
            val effectChanged = composer.changed(pdpState) or composer.changedInstance(fragment)
            var effectCollector = composer.rememberedValue()
            if (effectChanged || effectCollector === emptyValue) {
                effectCollector = PdpEffectCollector(pdpState, fragment, null)
                composer.updateRememberedValue(effectCollector)
            }
            ComposeUtils.launchedEffect(effect, effectCollector as Function2<Any?, Any?, Any?>, composer)
            // The caseId 21 instance closes over pdpState, so the surface drawn inside reads the
            // same collected state that drives the effect handling above.
            ScreenContentCalls.VennTheme(
                fragment.vennConfig,
                fragment.resourceProvider,
                null,
                false,
                ComposeUtils.rememberLambda(203448658, ScreenContentLambda(21, fragment, pdpState), composer),
                composer,
                24576,
                12,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for caseId 21, built only by renderProductScreen, where secondArg is the a0_2 state
     * collected there. It forwards to i3_2.a with mostly null or zero arguments, q_2.e and a
     * content lambda from ScreenSlotRenderer case 7 capturing the fragment and that state.
     */
    private fun renderProductSurface(p1: Any?, p2: Any?): Any? {
        val fragment = firstArg as ProductFragment
        val pdpState = secondArg as a0_2<*>
        val composer = p1 as p_2
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            ModulesComposeCalls.Scaffold(
                null, null, null, null, null, 0, Color.White, 0L, null,
                ComposeUtils.rememberLambda(1194634915, ScreenSlotRenderer(7, fragment, pdpState), composer),
                composer,
                806879232,
                447,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * emptyModifier and emptyValue are read once so every branch builds modifiers from the same
     * o_2.a and compares cache slots against the same k_2.a. Branches that cast p1 to l pass an
     * n0.b_2.E result in place of p2, so they never read the incoming Int.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val emptyModifier = Modifier
        val emptyValue = Composer.Empty
        val second = secondArg
        val first = firstArg
        when (caseId) {
            // Store password lock screen: forwards the nullable theme and lock view state to
            // AppHelpers.storePasswordScreen.
            0 -> {
                val theme = first as StorePasswordTheme?
                val viewState = second as LockViewState?
                AppHelpers.storePasswordScreen(theme, viewState, p1 as l, ComposeUtils.updateChangedFlags(7))
            }

            // Tab bar indicator: a dot is drawn only when the theme has a selectedTabItemIndicator
            // whose style is DOT; a null theme, a null indicator or any other style draws nothing.
            1 -> {
                val theme = first as TabBarTheme?
                val dotView = second as TabBarDotView
                val composer = p1 as p_2
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val target = theme?.selectedTabItemIndicator
                    // Every Y call on a path has a matching p(false): the inner when closes its
                    // own key, and the p(false) after the if closes the outer one, so adding a
                    // branch means adding both calls.
                    if (target == null) {
                        composer.startReplaceGroup(88472958)
                    } else {
                        composer.startReplaceGroup(88472959)
                        when (target.style) {
                            TabIndicatorStyle.DOT -> {
                                composer.startReplaceGroup(-402516043)
                                // Missing dot, size, width, height or color values are forwarded
                                // as null rather than defaulted here.
                                ScreenContentCalls.dot(dotView,
                                    target.dot?.size?.width,
                                    target.dot?.size?.height,
                                    target.dot?.color,
                                    composer,
                                    0,
                                )
                                composer.endReplaceGroup()
                            }

                            else -> {
                                composer.startReplaceGroup(-402509252)
                                composer.endReplaceGroup()
                            }
                        }
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Loyalty transactions cell: passes the nullable transactions and cell theme straight
            // to LoyaltyComposables.transactionsCell.
            2 -> {
                val transactions = first as LoyaltyTransactions?
                val cellTheme = second as TransactionsCellTheme?
                LoyaltyComposables.transactionsCell(
                    transactions,
                    cellTheme,
                    p1 as l,
                    ComposeUtils.updateChangedFlags(1),
                )
            }

            // Bookmarks screen: activity and fragment are both nullable, and the call passes
            // n0.b_2.E(385) instead of p2.
            3 -> {
                val activity = first as FragmentActivity?
                val bookmarksFragment = second as BookmarksFragment?
                AppUtils.bookmarksScreen(activity, bookmarksFragment, p1 as l, ComposeUtils.updateChangedFlags(385))
            }

            // Dropdown label: text is drawn full width through d_2.e with fraction 1.0f, styled by
            // dropdownTheme.label, which is null when dropdownTheme is null.
            4 -> {
                val text = first as String?
                val dropdownTheme = second as DropdownTheme?
                val composer = p1 as p_2
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val fillModifier = emptyModifier.fillMaxWidth(1.0f)
                    UiKitComposeCalls.LabelWithDefaults(
                        fillModifier, null, 0, 0, null, text, dropdownTheme?.label, null, null, null, null, 0,
                        null, false, null, null, composer, 6, 0, 65438,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Dropdown button: the themed label text wins, falling back to fallbackText.b. With a
            // label whose text is Size the button shows Size; with no label it shows
            // fallbackText.b and labelTheme is null, so the padding override is not applied
            // either.
            5 -> {
                val dropdownTheme = first as DropdownTheme?
                val fallbackText = second as AnnotatedString
                val composer = p1 as p_2
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val hint = dropdownTheme?.label?.text ?: fallbackText.text
                    // copy keeps every other label setting and only swaps in vertical padding of 5
                    // top and bottom.
                    val labelTheme = dropdownTheme?.label?.copy(
                        padding = Padding(top = 5, bottom = 5),
                    )
                    UiKitComposeCalls.TextLabel(
                        null, null, 0, 0, hint, labelTheme, null, null, null, null, true, 0, null,
                        composer, 0, 6, 31695,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Text field placeholder: the hint always comes from a string resource, while the
            // theme is chosen in order from the explicit LabelTheme, then
            // textFieldTheme.placeholder, then a LabelTheme built from textFieldTheme.textStyle,
            // and is null when all three are missing.
            6 -> {
                val theme = first as LabelTheme?
                val textFieldTheme = second as TextFieldTheme?
                val composer = p1 as p_2
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val hint = AppHelpers.stringResource(composer, 2131953514)
                    val finalTheme = theme
                        ?: textFieldTheme?.placeholder
                        ?: textFieldTheme?.textStyle?.let { LabelTheme(textStyle = it) }
                    UiKitComposeCalls.LabelWithDefaults(
                        null, null, 0, 0, null, hint, finalTheme, null, null, null, null, 0, null, false, null,
                        null, composer, 0, 0, 65439,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Quantity picker dialog: firstArg is the ProductDetailViewModel and secondArg the
            // dismiss callback. It collects uiState, wires its event to a cached
            // QuantityEventHandler, then lays out a column with the header and, when a cart item
            // exists, a number picker.
            7 -> {
                val viewModel = first as ProductDetailViewModel
                val onDismiss = second as Function0<Unit>
                val composer = p1 as p_2
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val uiState = AccountComposeCalls.collectAsState(viewModel.uiState, composer, 0)
                    // A null productState or cartInfo leaves cartItem null, which later hides the
                    // picker and its spacing.
                    val cartItem = (uiState.value as QuantityPickerState).productState?.cartInfo
                    // The cast to InfoConfigProvider throws if vennConfig does not implement it.
                    val theme =
                        (viewModel.vennConfig as InfoConfigProvider).themeConfig.quantityPickerCustomTheme
                    val event = (uiState.value as QuantityPickerState).event
                    // The handler is rebuilt when uiState or onDismiss checks return true, so it
                    // always captures the current dismiss callback.
                    val eventChanged = composer.changed(uiState) or composer.changed(onDismiss)
                    var eventHandler = composer.rememberedValue()
                    if (eventChanged || eventHandler === emptyValue) {
                        eventHandler = QuantityEventHandler(null, onDismiss, uiState)
                        composer.updateRememberedValue(eventHandler)
                    }
                    ComposeUtils.launchedEffect(event, eventHandler as Function2<Any?, Any?, Any?>, composer)

                    // Column with a white background holding the picker controls
                    val columnModifier = emptyModifier.applyBackgroundColor("#FFFFFF", RectangleShape)
                    // measurePolicy, keyHash, localMap and materialized are all read before
                    // composer.c0, and are then written in the block below through n0.b_2.A with
                    // j_2.f, j_2.e and j_2.d, plus A0.a_2.v for the key; the block is closed by
                    // the p(true) at the end of this case.
                    val measurePolicy = ComposeUtils.columnPolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposeUtils.materialize(composer, columnModifier)
                    val constructor = ComposeUtils.nodeConstructor()
                    composer.startReusableNode()
                    // composer.O chooses between composer.l(constructor) and composer.m0(); both
                    // paths continue into the same writes.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.set(measurePolicy, ComposeUtils.setMeasurePolicy(), composer)
                    ComposeUtils.set(localMap, ComposeUtils.setLocals(), composer)
                    val setKeyHash = ComposeUtils.setKeyHash()
                    // The A0.a_2.v call is skipped only when composer.O is false and the stored
                    // slot already equals keyHash.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeUtils.set(materialized, ComposeUtils.setModifier(), composer)

                    // Cached ViewModelAction with id 27, rebuilt when the viewModel check returns
                    // true; it goes to the header as the second callback next to onDismiss.
                    val dismissChanged = composer.changedInstance(viewModel)
                    var dismissAction = composer.rememberedValue()
                    if (dismissChanged || dismissAction === emptyValue) {
                        dismissAction = ViewModelAction(viewModel, 27)
                        composer.updateRememberedValue(dismissAction)
                    }
                    QuantityDialogHeader.content(theme, onDismiss, dismissAction as Function0<Unit>, composer, 0)
                    AccountComposeCalls.Spacer(composer, emptyModifier.height(10.dp))
                    // Both branches open a key with Y, and the p(false) after the if closes
                    // whichever one ran.
                    if (cartItem != null) {
                        composer.startReplaceGroup(493246428)
                        val variants = (uiState.value as QuantityPickerState).productState?.product?.variations
                        // Picker upper bound: the quantity of the variation whose variationId
                        // matches the cart item, else the cart item's own quantity. With
                        // variations A at 5 and B at 3 and a cart variationId of B the bound is 3;
                        // with no match or no variations it is cartItem.quantity.
                        val quantity = if (variants != null)
                            variants.firstOrNull { it.variationId == cartItem.variationId }?.quantity ?: cartItem.quantity
                        else {
                            cartItem.quantity
                        }
                        // Every value from 0 up to quantity inclusive, as strings: quantity 3
                        // gives 0, 1, 2, 3; a negative quantity gives an empty list.
                        val pickerItems = (0..quantity).map { it.toString() }
                        // The index of the cart quantity: cart quantity 2 sits at index 2, so
                        // selectedPosition is 2. A cart quantity missing from the list makes
                        // indexOf return -1.
                        val selectedPosition = pickerItems.indexOf(cartItem.quantity.toString())
                        val selectChanged = composer.changedInstance(viewModel)
                        var onSelect = composer.rememberedValue()
                        if (selectChanged || onSelect === emptyValue) {
                            // Cached ViewModelCallback with id 10 receives picker selections; it
                            // is rebuilt only when the viewModel check returns true.
                            onSelect = ViewModelCallback(viewModel, 10)
                            composer.updateRememberedValue(onSelect)
                        }
                        NumberPicker.picker(
                            null,
                            pickerItems,
                            selectedPosition,
                            onSelect as Function1<Any?, Unit>,
                            composer,
                            0,
                        )
                        // A 20-unit spacer follows the picker, after the 10-unit spacer placed
                        // under the header; both are skipped together when cartItem is null.
                        AccountComposeCalls.Spacer(composer, emptyModifier.height(20.dp))
                    } else {
                        composer.startReplaceGroup(491166638)
                    }
                    // The p(false) closes the cart-item key, then p(true) closes the layout block
                    // opened at c0; removing either leaves the composer calls unbalanced.
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Blog post navigation bar: the theme is resolved by VennStyles.getTheme from
            // ThemeConfigLocal's blogTheme and InfoConfigLocal's InfoConfig, and secondArg is the
            // nullable W0_2 state used for the title.
            8 -> {
                val blogPostFragment = first as BlogPostFragment
                val blogPostState = second as W0_2<*>
                val composer = p1 as p_2
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val blogTheme = VennStyles.Companion.getTheme(
                        (composer.consume(ThemeConfigLocal) as ThemeConfig).blogTheme,
                        composer.consume(InfoConfigLocal) as InfoConfig,
                        ScreenConfigurations.BlogTheme,
                    ).theme as BlogTheme?
                    val nav = blogTheme?.navigationBar
                    val buttonLinker = blogPostFragment.buttonLinker
                    val backChanged = composer.changedInstance(blogPostFragment)
                    var onBack = composer.rememberedValue()
                    // BlogPostAction id 0 is cached and rebuilt when the fragment check returns
                    // true; it is passed as the bar's back callback.
                    if (backChanged || onBack === emptyValue) {
                        onBack = BlogPostAction(blogPostFragment, 0)
                        composer.updateRememberedValue(onBack)
                    }
                    val leading = blogTheme?.navigationBar?.options?.leading
                    val content2: ComposableLambda?
                    if (!leading.isNullOrEmpty()) {
                        composer.startReplaceGroup(1826439040)
                        composer.endReplaceGroup()
                        content2 = null
                    } else {
                        composer.startReplaceGroup(1825547356)
                        content2 = ComposeUtils.rememberLambda(
                            -172996655,
                            ScreenSlotRenderer(1, blogPostFragment, blogTheme),
                            composer,
                        )
                        composer.endReplaceGroup()
                    }
                    val leading1 = blogTheme?.navigationBar?.options?.leading
                    // Same test as above, so the default trailing slot appears only alongside the
                    // default leading slot; both are dropped together once the theme defines
                    // leading items.
                    val content3 = if (leading1.isNullOrEmpty()) {
                        BlogPostSlots.defaultTrailing
                    } else {
                        null
                    }
                    // The title slot wraps BlogTitleContent with variant 1, capturing the resolved
                    // theme and blogPostState.
                    ComposeComponents.navigationBar(
                        null,
                        nav,
                        buttonLinker,
                        null,
                        false,
                        onBack as Function0<Unit>,
                        content2,
                        content3,
                        ComposeUtils.rememberLambda(-2025808264, BlogTitleContent(blogTheme, blogPostState, 1), composer),
                        composer,
                        100663296,
                        25,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Story products button: the label uses productsButton text and a copy of
            // productsButton whose image tint is replaced by secondArg.
            9 -> {
                val style = first as StoryTheme
                val color = second as String?
                val composer = p1 as p_2
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val labelTheme =
                        style.productsButton?.text
                            ?: ""

                    UiKitComposeCalls.LabelWithDefaults(
                        null, null, 0, 0, null,
                        labelTheme,
                        style.productsButton?.let {
                            // A null productsButton gives a null theme, and a null image stays
                            // null, so the color is applied only when an image exists.
                            it.copy(
                                image = it.image?.copy(colorTintHex =
                                    color,
                                ),
                            )
                        },
                        null, null, null, null, 0, null, false, null, null, composer, 0, 0, 65439,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Splash screen: the activity's showSplash flow is collected, wrapped in a cached
            // SplashKeepCondition handed to splashScreen.b, and also given to SplashContent with a
            // coroutine scope.
            10 -> {
                val splashActivity = first as SplashActivity
                val splashScreen = second as SplashScreen
                val composer = p1 as p_2
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val showSplash = AccountComposeCalls.collectAsState(splashActivity.viewModel.showSplash, composer, 0)
                    val stateChanged = composer.changed(showSplash)
                    var condition = composer.rememberedValue()
                    // Rebuilt when the showSplash check returns true, so w always receives a
                    // condition reading the current state holder.
                    if (stateChanged || condition === emptyValue) {
                        condition = SplashKeepCondition(showSplash)
                        composer.updateRememberedValue(condition)
                    }
                    splashScreen.setKeepOnScreenCondition(condition as SplashScreen.KeepOnScreenCondition)
                    // Checked only against emptyValue with no change test, so the scope is created
                    // on the first call and reused on every later one.
                    var scope = composer.rememberedValue()
                    if (scope === emptyValue) {
                        scope = ModulesComposeCalls.compositionCoroutineScope(EmptyCoroutineContext, composer)
                        composer.updateRememberedValue(scope)
                    }
                    // SplashContent captures the activity, showSplash and the cached scope, so
                    // work launched inside shares that one scope across calls.
                    ModulesComposeCalls.MaterialTheme(
                        null,
                        null,
                        null,
                        ComposeUtils.rememberLambda(
                            1658502869,
                            SplashContentLambda(splashActivity, showSplash, scope as C_2),
                            composer,
                        ),
                        composer,
                        3072,
                        7,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Blog category grid: the blog theme comes from the view's own vennConfig, and its
            // categoriesList, the nullable posts and the view's binding ComposeView are passed to
            // b_2.c.
            11 -> {
                val colorView = first as ColoredSquareGridView
                val blogPosts = second as List<Any?>?
                val composer = p1 as p_2
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Both casts to InfoConfigProvider throw if vennConfig does not implement it.
                    val blogTheme = VennStyles.Companion.getTheme(
                        (colorView.vennConfig as InfoConfigProvider).themeConfig.blogTheme,
                        (colorView.vennConfig as InfoConfigProvider).infoConfig,
                        ScreenConfigurations.BlogTheme,
                    ).theme as BlogTheme?
                    val categories =
                        blogTheme
                            ?.categoriesList
                    val container = colorView.binding.composeView as ComposeView
                    BlogCategoryList.render(blogPosts, categories, container, composer, 512)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Badge styling: parses the theme's badgeColor through ColorParser.parse, wraps it
            // with L_2.c, merges it into the F_2 read from H_2.a via F_2.a, and renders content
            // inside Mc.a_2.e.
            12 -> {
                val vennConfig = first as VennConfig
                val content = second as ComposableLambda?
                val composer = p1 as p_2
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ModulesComposeCalls.MaterialTheme(
                        copyColors(
                            composer.consume(ModulesComposeCalls.localColors()),
                            Color(
                                ColorParser.parseColorOrDefault(
                                    -16777216,
                                    (vennConfig as InfoConfigProvider).themeConfig.badgeColor.color,
                                ),
                            ),
                            8190,
                        ),
                        null,
                        null,
                        content,
                        composer,
                        0,
                        6,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Booking navigation bar: like the blog bar, configured leading options suppress the
            // default TopBarContent variant 1 slot; the title is ThemedSlotRenderer variant 5, the
            // trailing slot is always bookingTrailing and the back callback is null.
            13 -> {
                val theme = first as BookingTheme?
                val owner = second as ButtonLinkerOwner
                val composer = p1 as p_2
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val themeState =
                        theme
                            ?.navigationBarTheme
                    val buttonLinker = owner.buttonLinker
                    val leading = theme?.navigationBarTheme?.options?.leading
                    var content2: ComposableLambda? = null
                    // A null or empty leading list leaves content2 set to the default slot; a list
                    // with items leaves it null.
                    if (!leading.isNullOrEmpty()) {
                        composer.startReplaceGroup(100043183)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(99168270)
                        content2 = ComposeUtils.rememberLambda(-300930452, TopBarContent(owner, 1), composer)
                        composer.endReplaceGroup()
                    }
                    val titleContent = ComposeUtils.rememberLambda(1601056485, ThemedSlotRenderer(theme, 5), composer)
                    ComposeComponents.navigationBar(
                        null,
                        themeState,
                        buttonLinker,
                        null,
                        false,
                        null,
                        content2,
                        BookingSlots.bookingTrailing,
                        titleContent,
                        composer,
                        113246208,
                        57,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Appointment navigation bar: identical in shape to case 13 but uses TopBarContent
            // variant 0, ThemedSlotRenderer variant 4 and appointmentTrailing; event here holds an
            // AppointmentTheme.
            14 -> {
                val event = first as AppointmentTheme?
                val owner = second as ButtonLinkerOwner
                val composer = p1 as p_2
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val composeState =
                        event
                            ?.navigationBarTheme
                    val buttonLinker = owner.buttonLinker
                    val leading = event?.navigationBarTheme?.options?.leading
                    var content2: ComposableLambda? = null
                    if (!leading.isNullOrEmpty()) {
                        composer.startReplaceGroup(-2074241105)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-2075166238)
                        content2 = ComposeUtils.rememberLambda(-1872296310, TopBarContent(owner, 0), composer)
                        composer.endReplaceGroup()
                    }
                    val titleContent = ComposeUtils.rememberLambda(2001036081, ThemedSlotRenderer(event, 4), composer)
                    ComposeComponents.navigationBar(
                        null,
                        composeState,
                        buttonLinker,
                        null,
                        false,
                        null,
                        content2,
                        BookingSlots.appointmentTrailing,
                        titleContent,
                        composer,
                        113246208,
                        57,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Order content: passes the nullable order state and theme to
            // OrderComposables.orderContent.
            15 -> {
                val orderState = first as OrderState?
                val orderTheme = second as OrderTheme?
                OrderComposables.orderContent(
                    orderState,
                    orderTheme,
                    p1 as l,
                    ComposeUtils.updateChangedFlags(1),
                )
            }

            // Refresh wrapper: the u_2 capture and the optional refresh callback go to c_2.f
            // unchanged.
            16 -> {
                val isRefreshing = first as kotlin.jvm.internal.Ref.BooleanRef?
                val refresh = second as Function0<Unit>?
                RefreshIndicator.render(
                    isRefreshing,
                    refresh,
                    p1 as l,
                    ComposeUtils.updateChangedFlags(1),
                )
            }

            // Product cell content: the optional r_2 modifier and text are forwarded to
            // ProductCellContent.content.
            17 -> {
                val modifier = first as r_2?
                val text = second as String?
                ProductCellContent.content(
                    modifier,
                    text,
                    p1 as l,
                    ComposeUtils.updateChangedFlags(1),
                )
            }

            // Page screen: shows the bars, reads the page id, then builds and caches twenty
            // callbacks before handing them to PageScreen.content.
            18 -> {
                val pageFragment = first as PageFragment
                val composeView = second as ComposeView
                val composer = p1 as p_2
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Runs on every call that takes this branch, not only the first, since it sits
                    // outside any cache check.
                    pageFragment.setBarsVisible(true, true)
                    // pageId.value must be a non-null String here; the non-null cast throws
                    // otherwise.
                    val pageId = pageFragment.pageId.value as String

                    // Each navigator method reference is cached in its own slot and keyed on the
                    // navigator read fresh from the fragment, so replacing pageFragment.navigator
                    // rebuilds all nine references on the next pass.
                    val restockNavigator = pageFragment.navigator
                    val restockChanged = composer.changedInstance(restockNavigator)
                    var goToRestock = composer.rememberedValue()
                    if (restockChanged || goToRestock === emptyValue) {
                        goToRestock = restockNavigator::goToRestockNotificationBottomSheet
                        composer.updateRememberedValue(goToRestock)
                    }

                    val handleNavigator = pageFragment.navigator
                    val handleChanged = composer.changedInstance(handleNavigator)
                    var goToProductWithHandle = composer.rememberedValue()
                    if (handleChanged || goToProductWithHandle === emptyValue) {
                        goToProductWithHandle = handleNavigator::goToProductWithHandle
                        composer.updateRememberedValue(goToProductWithHandle)
                    }

                    val productNavigator = pageFragment.navigator
                    val productChanged = composer.changedInstance(productNavigator)
                    var goToProduct = composer.rememberedValue()
                    if (productChanged || goToProduct === emptyValue) {
                        goToProduct = productNavigator::goToProduct
                        composer.updateRememberedValue(goToProduct)
                    }

                    val searchNavigator = pageFragment.navigator
                    val searchChanged = composer.changedInstance(searchNavigator)
                    var goToSearch = composer.rememberedValue()
                    if (searchChanged || goToSearch === emptyValue) {
                        goToSearch = searchNavigator::goToSearch
                        composer.updateRememberedValue(goToSearch)
                    }

                    val instagramNavigator = pageFragment.navigator
                    val instagramChanged = composer.changedInstance(instagramNavigator)
                    var goToInstagramPost = composer.rememberedValue()
                    if (instagramChanged || goToInstagramPost === emptyValue) {
                        goToInstagramPost = instagramNavigator::goToInstagramPost
                        composer.updateRememberedValue(goToInstagramPost)
                    }

                    val listNavigator = pageFragment.navigator
                    val listChanged = composer.changedInstance(listNavigator)
                    var goToProductList = composer.rememberedValue()
                    if (listChanged || goToProductList === emptyValue) {
                        goToProductList = listNavigator::goToProductList
                        composer.updateRememberedValue(goToProductList)
                    }

                    val blogNavigator = pageFragment.navigator
                    val blogChanged = composer.changedInstance(blogNavigator)
                    var goToBlogPost = composer.rememberedValue()
                    if (blogChanged || goToBlogPost === emptyValue) {
                        goToBlogPost = blogNavigator::goToBlogPostFragment
                        composer.updateRememberedValue(goToBlogPost)
                    }

                    val pickerNavigator = pageFragment.navigator
                    val pickerChanged = composer.changedInstance(pickerNavigator)
                    var goToNumberPicker = composer.rememberedValue()
                    if (pickerChanged || goToNumberPicker === emptyValue) {
                        goToNumberPicker = pickerNavigator::goToNumberPickerBottomSheetFragment
                        composer.updateRememberedValue(goToNumberPicker)
                    }

                    val bundleNavigator = pageFragment.navigator
                    val bundleChanged = composer.changedInstance(bundleNavigator)
                    var goToBundle = composer.rememberedValue()
                    if (bundleChanged || goToBundle === emptyValue) {
                        goToBundle = bundleNavigator::goToChooseProductBundle
                        composer.updateRememberedValue(goToBundle)
                    }

                    // PageActionAdapter ids 2 to 6 and PageContentAction ids 0 and 1 each get
                    // their own slot keyed only on pageFragment; the id picks the behavior, so it
                    // must match the PageScreen parameter it is passed to.
                    val case2Changed = composer.changedInstance(pageFragment)
                    var actionCase2 = composer.rememberedValue()
                    if (case2Changed || actionCase2 === emptyValue) {
                        actionCase2 = PageActionAdapter(pageFragment, 2)
                        composer.updateRememberedValue(actionCase2)
                    }

                    val case3Changed = composer.changedInstance(pageFragment)
                    var actionCase3 = composer.rememberedValue()
                    if (case3Changed || actionCase3 === emptyValue) {
                        actionCase3 = PageActionAdapter(pageFragment, 3)
                        composer.updateRememberedValue(actionCase3)
                    }

                    val case4Changed = composer.changedInstance(pageFragment)
                    var actionCase4 = composer.rememberedValue()
                    if (case4Changed || actionCase4 === emptyValue) {
                        actionCase4 = PageActionAdapter(pageFragment, 4)
                        composer.updateRememberedValue(actionCase4)
                    }

                    val content0Changed = composer.changedInstance(pageFragment)
                    var contentAction0 = composer.rememberedValue()
                    if (content0Changed || contentAction0 === emptyValue) {
                        contentAction0 = PageContentAction(pageFragment, 0)
                        composer.updateRememberedValue(contentAction0)
                    }

                    val content1Changed = composer.changedInstance(pageFragment)
                    var contentAction1 = composer.rememberedValue()
                    if (content1Changed || contentAction1 === emptyValue) {
                        contentAction1 = PageContentAction(pageFragment, 1)
                        composer.updateRememberedValue(contentAction1)
                    }

                    val callbackChanged = composer.changedInstance(pageFragment)
                    var pageCallback = composer.rememberedValue()
                    if (callbackChanged || pageCallback === emptyValue) {
                        pageCallback = PageCallback(pageFragment, 9)
                        composer.updateRememberedValue(pageCallback)
                    }

                    // The only callback here keyed on both captures: a new fragment or a new
                    // ComposeView rebuilds ViewCallback id 24.
                    val viewChanged = composer.changedInstance(pageFragment) or composer.changedInstance(composeView)
                    var viewCallback = composer.rememberedValue()
                    if (viewChanged || viewCallback === emptyValue) {
                        viewCallback = ViewCallback(24, pageFragment, composeView)
                        composer.updateRememberedValue(viewCallback)
                    }

                    val case5Changed = composer.changedInstance(pageFragment)
                    var actionCase5 = composer.rememberedValue()
                    if (case5Changed || actionCase5 === emptyValue) {
                        actionCase5 = PageActionAdapter(pageFragment, 5)
                        composer.updateRememberedValue(actionCase5)
                    }

                    val case6Changed = composer.changedInstance(pageFragment)
                    var actionCase6 = composer.rememberedValue()
                    if (case6Changed || actionCase6 === emptyValue) {
                        actionCase6 = PageActionAdapter(pageFragment, 6)
                        composer.updateRememberedValue(actionCase6)
                    }

                    // Callbacks are positional and most share the type Function1<Any?, Unit>, so
                    // swapping two arguments, such as actionCase3 and goToRestock, still compiles
                    // but routes actions to the wrong handler.
                    PageScreen.content(
                        null,
                        pageId,
                        actionCase2 as Function1<Any?, Unit>,
                        actionCase3 as Function1<Any?, Unit>,
                        goToRestock as Function1<Any?, Unit>,
                        actionCase4 as Function1<Any?, Unit>,
                        goToProductWithHandle as Function1<Any?, Unit>,
                        goToProduct as Function2<Any?, Any?, Unit>,
                        contentAction0 as Function4<Any?, Any?, Any?, Any?, Any?>,
                        contentAction1 as Function4<Any?, Any?, Any?, Any?, Any?>,
                        pageCallback as Function0<Unit>,
                        goToSearch as Function1<Any?, Unit>,
                        viewCallback as Function1<Any?, Unit>,
                        goToInstagramPost as Function1<Any?, Unit>,
                        goToProductList as Function1<Any?, Unit>,
                        goToBlogPost as Function1<Any?, Unit>,
                        goToNumberPicker as Function1<Any?, Unit>,
                        goToBundle as Function1<Any?, Unit>,
                        actionCase5 as Function1<Any?, Unit>,
                        actionCase6 as Function1<Any?, Unit>,
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Wishlist icon for a product cell: asks the ResourceProvider from
            // ResourceProviderLocal for a painter based on wishlist state and cell theme, and
            // draws it only when one is returned.
            19 -> {
                val productState = first as ProductState
                val productCellTheme = second as ProductCellTheme?
                val composer = p1 as p_2
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val painter = (composer.consume(ResourceProviderLocal) as ResourceProvider).wishlistIcon(
                        productState.isInWishlist,
                        productCellTheme,
                        composer,
                    )
                    // Both keys opened by Y are closed by the single p(false) after the if,
                    // whether or not a painter was drawn.
                    if (painter == null) {
                        composer.startReplaceGroup(-1724584768)
                    } else {
                        composer.startReplaceGroup(-1724584767)
                        ModulesComposeCalls.Icon(painter, null, null, Color.Unspecified, composer, 3120, 4)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Dispatches to the product screen body, which nests a caseId 21 instance for its
            // surface.
            20 -> return renderProductScreen(p1, p2)

            // Reached only through the caseId 21 instance built inside renderProductScreen.
            21 -> return renderProductSurface(p1, p2)

            else -> {
                // Not a composable body: p1 is the product id String and p2 is unused. The product
                // loads first, tagged with ScreenLocation(PDP, productId), and only then is
                // ListStateTask launched through Jp.F_2.B on the scope from g0.i, so the list task
                // runs after loadProduct has returned.
                val fragment = first as ProductFragment
                val listState = second as H0_2
                val productId = p1 as String
                fragment.viewModel.loadProduct(
                    productId,
                    null,
                    null,
                    ScreenLocation(TrackingSource.PDP, productId),
                )
                ModulesComposeCalls.launch(
                    fragment.viewModel.viewModelScope,
                    null,
                    null,
                    ListStateTask(listState, null),
                    3,
                )
            }
        }
        // Every branch except 20 and 21 reaches this return, so invoke returns Unit for all case
        // ids.
        return Unit
    }
}
