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

import G0.L_2
import G0.q_2
import J.H0_2
import Jp.C_2
import Y0.j_2
import androidx.compose.ui.platform.ComposeView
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
import app.compose.screens.ComposeComponents
import app.compose.screens.SplashContent
import app.config.VennConfig
import app.config.InfoConfigProvider
import app.events.ScreenEvent
import app.handlers.ViewModelCallback
import app.helpers2.AppHelpers
import app.locals.InfoConfigLocal
import app.locals.ResourceProviderLocal
import app.theme.ThemeLocals.LocalThemeConfig as ThemeConfigLocal
import app.loyalty.LoyaltyComposables
import app.modifiers.ModifierExtensions
import app.numberpicker.NumberPicker
import app.order.ui.OrderComposables
import app.page.PageActionAdapter
import app.page.PageContentAction
import app.page.PageFragment
import app.page.ui.PageScreen
import app.pageactions.PageCallback
import app.productpage.ListStateTask
import app.productpage.PdpEffectCollector
import app.productpage.PdpState
import app.productpage.ProductFragment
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
import labels.LabelRenderer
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
import e0.F_2
import e0.H_2
import e0.w0_2
import app.internal.i3_2
import n0.W0_2
import n0.a0_2
import n0.k_2
import n0.l
import n0.p_2
import z0.o_2
import z0.r_2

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
        if (composer.P(changed and 1, (changed and 3) != 2)) {
            val pdpState = n0.b_2.m(fragment.viewModel.uiState, composer, 0)
            val screenEvent = n0.b_2.l(fragment.viewModel.events, null, null, composer, 48, 2)
            // Null until the events flow has emitted, since n0.b_2.l is given null as its initial
            // value.
            val event = screenEvent.value as ScreenEvent?
            val eventChanged = composer.g(screenEvent) or composer.i(composeView) or composer.i(fragment)
            var eventCollector = composer.M()
            val emptyValue = k_2.a
            if (eventChanged || eventCollector === emptyValue) {
                eventCollector = ScreenEventCollector(screenEvent, composeView, fragment, null)
                composer.j0(eventCollector)
            }
            // The event value is the first argument and the cached collector the Function2, so a
            // new event or a rebuilt collector are both inputs to this call.
            n0.b_2.h(event, eventCollector as Function2<Any?, Any?, Any?>, composer)
            // Read from the collected pdpState, so every new uiState emission supplies a fresh
            // effect to the second n0.b_2.h call.
            val effect = (pdpState.value as PdpState).effect
            // The collector is rebuilt when pdpState or fragment checks return true, so it always
            // captures the current state holder and fragment.
            val effectChanged = composer.g(pdpState) or composer.i(fragment)
            var effectCollector = composer.M()
            if (effectChanged || effectCollector === emptyValue) {
                effectCollector = PdpEffectCollector(pdpState, fragment, null)
                composer.j0(effectCollector)
            }
            n0.b_2.h(effect, effectCollector as Function2<Any?, Any?, Any?>, composer)
            // The caseId 21 instance closes over pdpState, so the surface drawn inside reads the
            // same collected state that drives the effect handling above.
            io.channel.com.bumptech.glide.c_2.j(
                fragment.vennConfig,
                fragment.resourceProvider,
                null,
                false,
                v0.d_2.d(203448658, ScreenContentLambda(21, fragment, pdpState), composer),
                composer,
                24576,
                12,
            )
        } else {
            composer.S()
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
        val pdpState = secondArg as a0_2
        val composer = p1 as p_2
        val changed = p2 as Int
        if (composer.P(changed and 1, (changed and 3) != 2)) {
            i3_2.a(
                null, null, null, null, null, 0, q_2.e, 0L, null,
                v0.d_2.d(1194634915, ScreenSlotRenderer(7, fragment, pdpState), composer),
                composer,
                806879232,
                447,
            )
        } else {
            composer.S()
        }
        return Unit
    }

    /**
     * emptyModifier and emptyValue are read once so every branch builds modifiers from the same
     * o_2.a and compares cache slots against the same k_2.a. Branches that cast p1 to l pass an
     * n0.b_2.E result in place of p2, so they never read the incoming Int.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val emptyModifier = o_2.a
        val emptyValue = k_2.a
        val second = secondArg
        val first = firstArg
        when (caseId) {
            // Store password lock screen: forwards the nullable theme and lock view state to
            // AppHelpers.storePasswordScreen.
            0 -> {
                val theme = first as StorePasswordTheme?
                val viewState = second as LockViewState?
                AppHelpers.storePasswordScreen(theme, viewState, p1 as l, n0.b_2.E(7))
            }

            // Tab bar indicator: a dot is drawn only when the theme has a selectedTabItemIndicator
            // whose style is DOT; a null theme, a null indicator or any other style draws nothing.
            1 -> {
                val theme = first as TabBarTheme?
                val dotView = second as TabBarDotView
                val composer = p1 as p_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val target = theme?.selectedTabItemIndicator
                    // Every Y call on a path has a matching p(false): the inner when closes its
                    // own key, and the p(false) after the if closes the outer one, so adding a
                    // branch means adding both calls.
                    if (target == null) {
                        composer.Y(88472958)
                    } else {
                        composer.Y(88472959)
                        when (target.style) {
                            TabIndicatorStyle.DOT -> {
                                composer.Y(-402516043)
                                // Missing dot, size, width, height or color values are forwarded
                                // as null rather than defaulted here.
                                dotView.dot(
                                    target.dot?.size?.width,
                                    target.dot?.size?.height,
                                    target.dot?.color,
                                    composer,
                                    0,
                                )
                                composer.p(false)
                            }

                            else -> {
                                composer.Y(-402509252)
                                composer.p(false)
                            }
                        }
                    }
                    composer.p(false)
                } else {
                    composer.S()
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
                    n0.b_2.E(1),
                )
            }

            // Bookmarks screen: activity and fragment are both nullable, and the call passes
            // n0.b_2.E(385) instead of p2.
            3 -> {
                val activity = first as androidx.fragment.app.j0_2?
                val bookmarksFragment = second as BookmarksFragment?
                AppUtils.bookmarksScreen(activity, bookmarksFragment, p1 as l, n0.b_2.E(385))
            }

            // Dropdown label: text is drawn full width through d_2.e with fraction 1.0f, styled by
            // dropdownTheme.label, which is null when dropdownTheme is null.
            4 -> {
                val text = first as String?
                val dropdownTheme = second as DropdownTheme?
                val composer = p1 as p_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val fillModifier = androidx.compose.foundation.layout.d_2.e(emptyModifier, 1.0f)
                    LabelRenderer.label(
                        fillModifier, null, 0, 0, null, text, dropdownTheme?.label, null, null, null, null, 0,
                        null, false, null, null, composer, 6, 0, 65438,
                    )
                } else {
                    composer.S()
                }
            }

            // Dropdown button: the themed label text wins, falling back to fallbackText.b. With a
            // label whose text is Size the button shows Size; with no label it shows
            // fallbackText.b and labelTheme is null, so the padding override is not applied
            // either.
            5 -> {
                val dropdownTheme = first as DropdownTheme?
                val fallbackText = second as j1.f_2
                val composer = p1 as p_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val hint = dropdownTheme?.label?.text ?: fallbackText.b
                    // copy keeps every other label setting and only swaps in vertical padding of 5
                    // top and bottom.
                    val labelTheme = dropdownTheme?.label?.copy(
                        padding = Padding(top = 5, bottom = 5),
                    )
                    LabelRenderer.labelButton(
                        null, null, 0, 0, hint, labelTheme, null, null, null, null, true, 0, null,
                        composer, 0, 6, 31695,
                    )
                } else {
                    composer.S()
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
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val hint = AppHelpers.stringResource(composer, 2131953514)
                    val finalTheme = theme
                        ?: textFieldTheme?.placeholder
                        ?: textFieldTheme?.textStyle?.let { LabelTheme(textStyle = it) }
                    LabelRenderer.label(
                        null, null, 0, 0, null, hint, finalTheme, null, null, null, null, 0, null, false, null,
                        null, composer, 0, 0, 65439,
                    )
                } else {
                    composer.S()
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
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val uiState = n0.b_2.m(viewModel.uiState, composer, 0)
                    // A null productState or cartInfo leaves cartItem null, which later hides the
                    // picker and its spacing.
                    val cartItem = (uiState.value as QuantityPickerState).productState?.cartInfo
                    // The cast to InfoConfigProvider throws if vennConfig does not implement it.
                    val theme =
                        (viewModel.vennConfig as InfoConfigProvider).themeConfig().quantityPickerCustomTheme
                    val event = (uiState.value as QuantityPickerState).event
                    // The handler is rebuilt when uiState or onDismiss checks return true, so it
                    // always captures the current dismiss callback.
                    val eventChanged = composer.g(uiState) or composer.g(onDismiss)
                    var eventHandler = composer.M()
                    if (eventChanged || eventHandler === emptyValue) {
                        eventHandler = QuantityEventHandler(null, onDismiss, uiState)
                        composer.j0(eventHandler)
                    }
                    n0.b_2.h(event, eventHandler as Function2<Any?, Any?, Any?>, composer)

                    // Column with a white background holding the picker controls
                    val columnModifier = ModifierExtensions.backgroundHex(emptyModifier, "#FFFFFF", L_2.a)
                    // measurePolicy, keyHash, localMap and materialized are all read before
                    // composer.c0, and are then written in the block below through n0.b_2.A with
                    // j_2.f, j_2.e and j_2.d, plus A0.a_2.v for the key; the block is closed by
                    // the p(true) at the end of this case.
                    val measurePolicy = P.z_2.a(P.m.c, z0.c_2.m, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = z0.a_2.c(composer, columnModifier)
                    val constructor = j_2.b
                    composer.c0()
                    // composer.O chooses between composer.l(constructor) and composer.m0(); both
                    // paths continue into the same writes.
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.m0()
                    }
                    n0.b_2.A(measurePolicy, j_2.f, composer)
                    n0.b_2.A(localMap, j_2.e, composer)
                    val setKeyHash = j_2.g
                    // The A0.a_2.v call is skipped only when composer.O is false and the stored
                    // slot already equals keyHash.
                    if (composer.O || composer.M() != keyHash) {
                        A0.a_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    n0.b_2.A(materialized, j_2.d, composer)

                    // Cached ViewModelAction with id 27, rebuilt when the viewModel check returns
                    // true; it goes to the header as the second callback next to onDismiss.
                    val dismissChanged = composer.i(viewModel)
                    var dismissAction = composer.M()
                    if (dismissChanged || dismissAction === emptyValue) {
                        dismissAction = ViewModelAction(viewModel, 27)
                        composer.j0(dismissAction)
                    }
                    QuantityDialogHeader.content(theme, onDismiss, dismissAction as Function0<Unit>, composer, 0)
                    P.e_2.f(composer, androidx.compose.foundation.layout.d_2.g(emptyModifier, 10))
                    // Both branches open a key with Y, and the p(false) after the if closes
                    // whichever one ran.
                    if (cartItem != null) {
                        composer.Y(493246428)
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
                        // One less than the index of the cart quantity: cart quantity 2 sits at
                        // index 2, so selectedPosition is 1. A cart quantity missing from the list
                        // makes indexOf return -1 and selectedPosition -2.
                        val selectedPosition = pickerItems.indexOf(cartItem.quantity.toString()) - 1
                        val selectChanged = composer.i(viewModel)
                        var onSelect = composer.M()
                        if (selectChanged || onSelect === emptyValue) {
                            // Cached ViewModelCallback with id 10 receives picker selections; it
                            // is rebuilt only when the viewModel check returns true.
                            onSelect = ViewModelCallback(viewModel, 10)
                            composer.j0(onSelect)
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
                        P.e_2.f(composer, androidx.compose.foundation.layout.d_2.g(emptyModifier, 20))
                    } else {
                        composer.Y(491166638)
                    }
                    // The p(false) closes the cart-item key, then p(true) closes the layout block
                    // opened at c0; removing either leaves the composer calls unbalanced.
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.S()
                }
            }

            // Blog post navigation bar: the theme is resolved by VennStyles.getTheme from
            // ThemeConfigLocal's blogTheme and InfoConfigLocal's InfoConfig, and secondArg is the
            // nullable W0_2 state used for the title.
            8 -> {
                val blogPostFragment = first as BlogPostFragment
                val blogPostState = second as W0_2?
                val composer = p1 as p_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val blogTheme = VennStyles.Companion.getTheme(
                        (composer.k(ThemeConfigLocal.local) as ThemeConfig).blogTheme,
                        composer.k(InfoConfigLocal.local) as InfoConfig,
                        ScreenConfigurations.BlogTheme,
                    ).theme as BlogTheme?
                    val nav = blogTheme?.navigationBar
                    val buttonLinker = blogPostFragment.buttonLinker
                    val backChanged = composer.i(blogPostFragment)
                    var onBack = composer.M()
                    // BlogPostAction id 0 is cached and rebuilt when the fragment check returns
                    // true; it is passed as the bar's back callback.
                    if (backChanged || onBack === emptyValue) {
                        onBack = BlogPostAction(blogPostFragment, 0)
                        composer.j0(onBack)
                    }
                    val leading = blogTheme?.navigationBar?.options?.leading
                    val content2: v0.c_2?
                    if (!leading.isNullOrEmpty()) {
                        composer.Y(1826439040)
                        composer.p(false)
                        content2 = null
                    } else {
                        composer.Y(1825547356)
                        content2 = v0.d_2.d(
                            -172996655,
                            ScreenSlotRenderer(1, blogPostFragment, blogTheme),
                            composer,
                        )
                        composer.p(false)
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
                        v0.d_2.d(-2025808264, BlogTitleContent(blogTheme, blogPostState, 1), composer),
                        composer,
                        100663296,
                        25,
                    )
                } else {
                    composer.S()
                }
            }

            // Story products button: the label uses productsButton text and a copy of
            // productsButton whose image tint is replaced by secondArg.
            9 -> {
                val style = first as StoryTheme
                val color = second as String?
                val composer = p1 as p_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val labelTheme =
                        style.productsButton?.text
                            ?: ""

                    LabelRenderer.label(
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
                    composer.S()
                }
            }

            // Splash screen: the activity's showSplash flow is collected, wrapped in a cached
            // SplashKeepCondition handed to splashScreen.b, and also given to SplashContent with a
            // coroutine scope.
            10 -> {
                val splashActivity = first as SplashActivity
                val splashScreen = second as Wl.d_2
                val composer = p1 as p_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val showSplash = n0.b_2.m(splashActivity.viewModel.showSplash, composer, 0)
                    val stateChanged = composer.g(showSplash)
                    var condition = composer.M()
                    // Rebuilt when the showSplash check returns true, so w always receives a
                    // condition reading the current state holder.
                    if (stateChanged || condition === emptyValue) {
                        condition = SplashKeepCondition(showSplash)
                        composer.j0(condition)
                    }
                    (splashScreen.b as O4.c_2).w(condition as c2.d_2)
                    // Checked only against emptyValue with no change test, so the scope is created
                    // on the first call and reused on every later one.
                    var scope = composer.M()
                    if (scope === emptyValue) {
                        scope = n0.b_2.n(kotlin.coroutines.g_2.a, composer)
                        composer.j0(scope)
                    }
                    // SplashContent captures the activity, showSplash and the cached scope, so
                    // work launched inside shares that one scope across calls.
                    Mc.a_2.e(
                        null,
                        null,
                        null,
                        v0.d_2.d(
                            1658502869,
                            SplashContent(splashActivity, showSplash, scope as C_2),
                            composer,
                        ),
                        composer,
                        3072,
                        7,
                    )
                } else {
                    composer.S()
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
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // Both casts to InfoConfigProvider throw if vennConfig does not implement it.
                    val blogTheme = VennStyles.Companion.getTheme(
                        (colorView.vennConfig as InfoConfigProvider).themeConfig().blogTheme,
                        (colorView.vennConfig as InfoConfigProvider).infoConfig(),
                        ScreenConfigurations.BlogTheme,
                    ).theme as BlogTheme?
                    val categories =
                        blogTheme
                            ?.categoriesList
                    val container = colorView.binding.composeView as ComposeView
                    android.support.v4.media.session.b_2.c(blogPosts, categories, container, composer, 512)
                } else {
                    composer.S()
                }
            }

            // Badge styling: parses the theme's badgeColor through ColorParser.parse, wraps it
            // with L_2.c, merges it into the F_2 read from H_2.a via F_2.a, and renders content
            // inside Mc.a_2.e.
            12 -> {
                val vennConfig = first as VennConfig
                val content = second as v0.c_2?
                val composer = p1 as p_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    Mc.a_2.e(
                        F_2.a(
                            composer.k(H_2.a) as F_2,
                            L_2.c(
                                ColorParser.parse(
                                    -16777216,
                                    (vennConfig as InfoConfigProvider).themeConfig().badgeColor.color,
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
                    composer.S()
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
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val themeState =
                        theme
                            ?.navigationBarTheme
                    val buttonLinker = owner.buttonLinker
                    val leading = theme?.navigationBarTheme?.options?.leading
                    var content2: v0.c_2? = null
                    // A null or empty leading list leaves content2 set to the default slot; a list
                    // with items leaves it null.
                    if (!leading.isNullOrEmpty()) {
                        composer.Y(100043183)
                        composer.p(false)
                    } else {
                        composer.Y(99168270)
                        content2 = v0.d_2.d(-300930452, TopBarContent(owner, 1), composer)
                        composer.p(false)
                    }
                    val titleContent = v0.d_2.d(1601056485, ThemedSlotRenderer(theme, 5), composer)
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
                    composer.S()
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
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val composeState =
                        event
                            ?.navigationBarTheme
                    val buttonLinker = owner.buttonLinker
                    val leading = event?.navigationBarTheme?.options?.leading
                    var content2: v0.c_2? = null
                    if (!leading.isNullOrEmpty()) {
                        composer.Y(-2074241105)
                        composer.p(false)
                    } else {
                        composer.Y(-2075166238)
                        content2 = v0.d_2.d(-1872296310, TopBarContent(owner, 0), composer)
                        composer.p(false)
                    }
                    val titleContent = v0.d_2.d(2001036081, ThemedSlotRenderer(event, 4), composer)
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
                    composer.S()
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
                    n0.b_2.E(1),
                )
            }

            // Refresh wrapper: the u_2 capture and the optional refresh callback go to c_2.f
            // unchanged.
            16 -> {
                val isRefreshing = first as kotlin.jvm.internal.u_2?
                val refresh = second as Function0<Unit>?
                io.channel.com.bumptech.glide.c_2.f(
                    isRefreshing,
                    refresh,
                    p1 as l,
                    n0.b_2.E(1),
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
                    n0.b_2.E(1),
                )
            }

            // Page screen: shows the bars, reads the page id, then builds and caches twenty
            // callbacks before handing them to PageScreen.content.
            18 -> {
                val pageFragment = first as PageFragment
                val composeView = second as ComposeView
                val composer = p1 as p_2
                val changed = p2 as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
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
                    val restockChanged = composer.i(restockNavigator)
                    var goToRestock = composer.M()
                    if (restockChanged || goToRestock === emptyValue) {
                        goToRestock = restockNavigator::goToRestockNotificationBottomSheet
                        composer.j0(goToRestock)
                    }

                    val handleNavigator = pageFragment.navigator
                    val handleChanged = composer.i(handleNavigator)
                    var goToProductWithHandle = composer.M()
                    if (handleChanged || goToProductWithHandle === emptyValue) {
                        goToProductWithHandle = handleNavigator::goToProductWithHandle
                        composer.j0(goToProductWithHandle)
                    }

                    val productNavigator = pageFragment.navigator
                    val productChanged = composer.i(productNavigator)
                    var goToProduct = composer.M()
                    if (productChanged || goToProduct === emptyValue) {
                        goToProduct = productNavigator::goToProduct
                        composer.j0(goToProduct)
                    }

                    val searchNavigator = pageFragment.navigator
                    val searchChanged = composer.i(searchNavigator)
                    var goToSearch = composer.M()
                    if (searchChanged || goToSearch === emptyValue) {
                        goToSearch = searchNavigator::goToSearch
                        composer.j0(goToSearch)
                    }

                    val instagramNavigator = pageFragment.navigator
                    val instagramChanged = composer.i(instagramNavigator)
                    var goToInstagramPost = composer.M()
                    if (instagramChanged || goToInstagramPost === emptyValue) {
                        goToInstagramPost = instagramNavigator::goToInstagramPost
                        composer.j0(goToInstagramPost)
                    }

                    val listNavigator = pageFragment.navigator
                    val listChanged = composer.i(listNavigator)
                    var goToProductList = composer.M()
                    if (listChanged || goToProductList === emptyValue) {
                        goToProductList = listNavigator::goToProductList
                        composer.j0(goToProductList)
                    }

                    val blogNavigator = pageFragment.navigator
                    val blogChanged = composer.i(blogNavigator)
                    var goToBlogPost = composer.M()
                    if (blogChanged || goToBlogPost === emptyValue) {
                        goToBlogPost = blogNavigator::goToBlogPostFragment
                        composer.j0(goToBlogPost)
                    }

                    val pickerNavigator = pageFragment.navigator
                    val pickerChanged = composer.i(pickerNavigator)
                    var goToNumberPicker = composer.M()
                    if (pickerChanged || goToNumberPicker === emptyValue) {
                        goToNumberPicker = pickerNavigator::goToNumberPickerBottomSheetFragment
                        composer.j0(goToNumberPicker)
                    }

                    val bundleNavigator = pageFragment.navigator
                    val bundleChanged = composer.i(bundleNavigator)
                    var goToBundle = composer.M()
                    if (bundleChanged || goToBundle === emptyValue) {
                        goToBundle = bundleNavigator::goToChooseProductBundle
                        composer.j0(goToBundle)
                    }

                    // PageActionAdapter ids 2 to 6 and PageContentAction ids 0 and 1 each get
                    // their own slot keyed only on pageFragment; the id picks the behavior, so it
                    // must match the PageScreen parameter it is passed to.
                    val case2Changed = composer.i(pageFragment)
                    var actionCase2 = composer.M()
                    if (case2Changed || actionCase2 === emptyValue) {
                        actionCase2 = PageActionAdapter(pageFragment, 2)
                        composer.j0(actionCase2)
                    }

                    val case3Changed = composer.i(pageFragment)
                    var actionCase3 = composer.M()
                    if (case3Changed || actionCase3 === emptyValue) {
                        actionCase3 = PageActionAdapter(pageFragment, 3)
                        composer.j0(actionCase3)
                    }

                    val case4Changed = composer.i(pageFragment)
                    var actionCase4 = composer.M()
                    if (case4Changed || actionCase4 === emptyValue) {
                        actionCase4 = PageActionAdapter(pageFragment, 4)
                        composer.j0(actionCase4)
                    }

                    val content0Changed = composer.i(pageFragment)
                    var contentAction0 = composer.M()
                    if (content0Changed || contentAction0 === emptyValue) {
                        contentAction0 = PageContentAction(pageFragment, 0)
                        composer.j0(contentAction0)
                    }

                    val content1Changed = composer.i(pageFragment)
                    var contentAction1 = composer.M()
                    if (content1Changed || contentAction1 === emptyValue) {
                        contentAction1 = PageContentAction(pageFragment, 1)
                        composer.j0(contentAction1)
                    }

                    val callbackChanged = composer.i(pageFragment)
                    var pageCallback = composer.M()
                    if (callbackChanged || pageCallback === emptyValue) {
                        pageCallback = PageCallback(pageFragment, 9)
                        composer.j0(pageCallback)
                    }

                    // The only callback here keyed on both captures: a new fragment or a new
                    // ComposeView rebuilds ViewCallback id 24.
                    val viewChanged = composer.i(pageFragment) or composer.i(composeView)
                    var viewCallback = composer.M()
                    if (viewChanged || viewCallback === emptyValue) {
                        viewCallback = ViewCallback(24, pageFragment, composeView)
                        composer.j0(viewCallback)
                    }

                    val case5Changed = composer.i(pageFragment)
                    var actionCase5 = composer.M()
                    if (case5Changed || actionCase5 === emptyValue) {
                        actionCase5 = PageActionAdapter(pageFragment, 5)
                        composer.j0(actionCase5)
                    }

                    val case6Changed = composer.i(pageFragment)
                    var actionCase6 = composer.M()
                    if (case6Changed || actionCase6 === emptyValue) {
                        actionCase6 = PageActionAdapter(pageFragment, 6)
                        composer.j0(actionCase6)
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
                        contentAction0 as ko.m,
                        contentAction1 as ko.m,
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
                    composer.S()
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
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val painter = (composer.k(ResourceProviderLocal.local) as ResourceProvider).wishlistIcon(
                        productState.isInWishlist,
                        productCellTheme,
                        composer,
                    )
                    // Both keys opened by Y are closed by the single p(false) after the if,
                    // whether or not a painter was drawn.
                    if (painter == null) {
                        composer.Y(-1724584768)
                    } else {
                        composer.Y(-1724584767)
                        w0_2.a(painter, null, null, q_2.k, composer, 3120, 4)
                    }
                    composer.p(false)
                } else {
                    composer.S()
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
                Jp.F_2.B(
                    androidx.lifecycle.g0.i(fragment.viewModel),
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
