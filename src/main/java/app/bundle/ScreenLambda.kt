/*
 * Runs one two-argument call whose behaviour depends on kind. Each kind pairs a target object with
 * one branch of invoke, and that branch casts target to a fixed type and either draws a screen or
 * performs one action. Most branches take a composer in p1 and an int of change flags in p2. If
 * composer.P says so they call composer.S() and do nothing else; otherwise they build click and
 * navigation callbacks, cache them with composer.M() and composer.j0, and pass them to a screen's
 * content function. Four long screens live in private helpers that invoke forwards to. Kind 11
 * instead counts coroutine context elements for a flow collector and throws when an emission comes
 * from another coroutine. Instances keep no state beyond target and kind.
 */
@file:OptIn(InternalComposeApi::class)

package app.bundle

import app.webview.WebViewActions as AccountActions
import app.webview.WebViewFragment as AccountFragment
import account.AccountLoading
import app.webview.WebViewPage as AccountScreen
// What the web page screen (kind 22) reads from WebViewFragment, under the lambda's names.
import app.webview.biometricsSwitchValue
import app.webview.biometricsSwitchVisibility
import app.webview.email
import app.webview.firstName
import app.webview.hasConfirmedDelete
import app.webview.hasRequestedEnableBiometricsAuth
import app.webview.hasRequestedIntentToRemove
import app.webview.requestReview
import app.webview.router
import actions.ContentActions
import actions.ScreenActions
import address.EditAddressFragment
import address.EditAddressView
import address.EditAddressViewInjector
import address.EditAddressViewModel
import address.EditAddressViewState
import address.SwitchChangeListener
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import app.bundle.ContextLocals as AndroidCompositionLocals_androidKt
import binding.AddressesBinding
import com.dorravex.android.feature.addresses.accountAddressesOld.AddressView
import com.dorravex.model.api.category.Category
import com.dorravex.model.api.product.Product
import com.dorravex.model.config.AddressesTheme
import com.dorravex.model.config.OnboardingPageTheme
import com.dorravex.model.config.OnboardingTheme
import com.dorravex.model.config.ProductCellTagConfig
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.config.VennImagePreference
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.EmptyStateTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.theme.storeAvailability.StoreAvailabilitySection
import com.dorravex.model.theme.subscription.SubscriptionSelectorTheme
import com.dorravex.model.vlayout.VDeliveryDateInfo
import app.compose.screens.loadingIndicator as LoadingIndicator
import components.RemoteImage
import contact.ClickActions
import contact.ContactTrayFragment
// The contact tray's config and preferences, under the names kind 2 reads.
import contact.vennConfig
import contact.vennSharedPreferences
import content.LinksFragment
import content.LinksScreen
import linking.ButtonLinker
import app.product.detail.routeLink
import app.bundle.ProductBundleFragment as BundleFragment
import app.bundle.ViewState as BundleViewState
import app.callbacks.goToProductWithHandle
import app.callbacks.goToProductList
import app.callbacks.goToChooseProductBundle
import app.callbacks.goToRestockNotificationBottomSheet
import app.callbacks.goToNumberPickerBottomSheetFragment
import app.config.VennConfig
import currency.CurrencyManagerImpl
import dialogs.DialogActions
import di.ViewComponent
import app.config.InfoConfigProvider as VennConfigImpl
import discover.DiscoverViewModel
import discover.DiscoverViewState
import emptystate.EmptyStateViews
import filter.FilterGroupState
import app.filters.model.SelectionType as FilterSelectionType
import filter.FilterViewModel
import app.startup2.FontTypefaceProvider as Typefaces
import guest.GuestLinkFragment
import guest.GuestLinkViewModel
import guest.GuestLinkViewState
import handlers.ActionHandlers
import info.InfoFragment
import info.InfoScreen
import kotlin.coroutines.CoroutineContext
import labels.VennLabel
import layouts.SheetContent
import links.ProductLinks
import onboarding.FirstInstallOnboardingFragment
import personal.PersonalDetailsFragment
import personal.PersonalDetailsScreen
import preferences.VennSharedPreferences
import pricing.InternationalPricingFragment
import pricing.InternationalPricingViewModel
import productlist.ProductListState
import products.ProductListActions
import app.productlist.ProductListFragment
import products.ProductListScreen
import app.productlist.ProductStateUpdater
import app.productlist.EditorialViewModel as ProductViewModel
import productui.DeliveryDateInfoView
import productui.ProductCellViews
import profile.DialogListeners
import profile.LinkTypeMapping
import profile.ProfileCallbacks
import profile.ProfileFragment
import profile.ProfileLinkLoader
import app.account.ProfileViewState
import prompts.PromptButton
import app.navigation2.AppRouter as Router
import screens.ScreenContent
import search.SavedSearchFragment
import settings.SettingsFragment
import settings.SettingsScreen
import shared.ContentLambdas
import shared.StoreAvailabilityViews
import sheets.SheetActions
import sheets.SheetFragment
import app.customer.PreferencesStorage as VennSharedPreferencesImpl
import styles.DefaultLabelThemes
import tracking.ListSource
import welcome.WelcomeActions
import app.onboarding.StartScreenFragment as WelcomeFragment
import welcome.WelcomeScreen
import widgets.ModifierContent
import wishlist.WishlistFragment
import wrappers.CallbackWrappers
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import runtime.ComposeUtils
import androidx.compose.runtime.Composer
import androidx.compose.runtime.IntState
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import app.compose.bridge.ContentComposeCalls
import app.compose.bridge.ProductComposeCalls
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.mutableStateOf
import app.compose.bridge.AccountComposeCalls
import app.compose.bridge.UiKitComposeCalls
import app.compose.bridge.ModulesComposeCalls
import app.ui.helpers2.UiHelpers
import androidx.viewbinding.ViewBindings
import android.view.View
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.clickable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import androidx.navigation.compose.DialogNavigator
import android.app.AlertDialog
import com.dorravex.android.R
import profile.state
import profile.session
import profile.isSignedIn
import profile.handleAction
import profile.vennConfig
import androidx.compose.ui.focus.FocusRequester

/**
 * target is the receiver of whichever branch kind selects, and it is cast to that branch's type on
 * every call, so pairing a kind with an object of another type fails with ClassCastException only
 * when invoke runs. Kinds 0 to 28 are matched explicitly. Every other value, negative ones
 * included, falls to the InfoFragment branch.
 */
class ScreenLambda(@JvmField val target: Any?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {

    /**
     * The arity argument is discarded; only kind and target reach the primary constructor, in the
     * opposite order.
     */
    constructor(arity: Int, kind: Int, target: Any?) : this(target, kind)

    /**
     * Draws the first-install onboarding page for kind 20, with target as a
     * FirstInstallOnboardingFragment. The theme comes from VennStyles.getTheme over
     * firstInstallOnboardingTheme, and nothing is drawn when it is null. Otherwise the page at the
     * remembered index fills a box as video or image. A column aligned to the bottom centre of the
     * box holds the title, the description, a next label and a skip label.
     */
    private fun onboardingContent(p1: Any?, p2: Any?): Any? {
        val fragment = target as FirstInstallOnboardingFragment
        val composer = p1 as Composer
        val changedFlags = p2 as Int
        // Work runs only when composer.P returns true. It is given bit 0 of changedFlags and
        // whether the low two bits differ from 2: changedFlags 2 gives (0, false), 3 gives (1,
        // true) and 0 gives (0, true). When it returns false, the else branch calls composer.S()
        // instead. Every drawing branch in this class repeats this guard.
        if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
            val firstInstallOnboardingTheme =
                (fragment.vennConfig as VennConfigImpl).themeConfig().firstInstallOnboardingTheme
            val theme = VennStyles.getTheme(
                firstInstallOnboardingTheme,
                (fragment.vennConfig as VennConfigImpl).appConfig(),
                ScreenConfigurations.FirstInstallOnboarding,
            ).theme as OnboardingTheme?
            var pageIndexHolder = composer.rememberedValue()
            // composer.M() results are compared against the n0.k_2.a value; when they match, a
            // fresh object is built and stored with composer.j0.
            val empty = Composer.Empty
            // The page index holder starts at 0 and is created only on that match, with no key.
            // Later calls get the stored holder back, so the current page is kept across redraws.
            // The same holder is handed to the next label's ClickActions below.
            if (pageIndexHolder === empty) {
                pageIndexHolder = mutableIntStateOf(0)
                composer.updateRememberedValue(pageIndexHolder)
            }
            val pageIndex = pageIndexHolder as IntState
            // The two sides of this if call composer.Y with different constants (944402162 and
            // 944402163) and each later ends with composer.p(false), so the two cases never share
            // a key.
            if (theme == null) {
                composer.startReplaceGroup(944402162)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(944402163)
                // The page is looked up by the holder's current value read through k(), and every
                // label and media choice below comes from that page.
                val page = theme.onboardingPages.get((pageIndex as MutableIntState).intValue) as OnboardingPageTheme
                val fillMaxSize = Modifier.fillMaxSize()
                val boxPolicy = ComposeUtils.boxPolicy(Alignment.TopStart, false)
                val boxHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxModifier = ComposeUtils.materialize(composer, fillMaxSize)
                // Each layout node is set up in the same order: composer.c0(), then
                // composer.l(constructor) when composer.O is true or composer.m0() when it is
                // false, then the measure policy and the locals written through n0.b_2.A. The hash
                // is written through A0.a_2.v only when composer.O is true or composer.M() differs
                // from the hash read before the node; the modifier is written last. The box, the
                // outer column and the inner column all repeat this sequence.
                val constructor = ComposeUtils.nodeConstructor()
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUtils.setMeasurePolicy()
                ComposeUtils.set(boxPolicy, setMeasurePolicy, composer)
                val setLocals = ComposeUtils.setLocals()
                ComposeUtils.set(boxLocals, setLocals, composer)
                val setHash = ComposeUtils.setKeyHash()
                if (composer.inserting || composer.rememberedValue() != boxHash) {
                    ComposeUtils.updateKeyHash(boxHash, composer, boxHash, setHash)
                }
                val setModifier = ComposeUtils.setModifier()
                ComposeUtils.set(boxModifier, setModifier, composer)
                // For a video page the url falls back to an empty string and is played full size
                // with the fragment's media3Cache. The player callback U3.w_2(19) is built once
                // with no key, so it is never rebuilt.
                val video = page.video
                if (video == null) {
                    composer.startReplaceGroup(157717402)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(157717403)
                    val url = video.url ?: ""
                    val media3Cache = fragment.media3Cache
                    var onPlayerEvent = composer.rememberedValue()
                    if (onPlayerEvent === empty) {
                        onPlayerEvent = { _: Boolean -> }
                        composer.updateRememberedValue(onPlayerEvent)
                    }
                    ProductComposeCalls.VideoPlayer(
                        fillMaxSize, url, true, true, true, media3Cache, false, null, null,
                        onPlayerEvent as Function1<*, *>, null, composer, 817917318, 0, 1344,
                    )
                    composer.endReplaceGroup()
                }
                // The image is drawn only when there is no video, so a page that has both shows
                // only the video. Its url is empty when page.image or its url is null, and the
                // image config itself is still passed along.
                if (page.video == null) {
                    composer.startReplaceGroup(158311797)
                    val url = page.image?.url ?: ""
                    RemoteImage.image(fillMaxSize, url, page.image, false, ContentScale.Crop, false, null, composer, 24582, 232)
                } else {
                    composer.startReplaceGroup(154704730)
                }
                // Closes whichever Y call ran just above, keyed 158311797 or 154704730.
                composer.endReplaceGroup()
                val modifier = Modifier
                // The outer column fills the full width and is aligned to the bottom centre of the
                // box, so the text and labels are drawn over the lower part of the media.
                val fillWidth = modifier.fillMaxWidth(1.0f)
                val bottomCenter = Alignment.BottomCenter
                val aligned = ProductComposeCalls.align(ProductComposeCalls.boxScope(), fillWidth, bottomCenter)
                val columnPolicy = ComposeUtils.columnPolicy(Arrangement.Bottom, Alignment.Start, composer, 6)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = ComposeUtils.materialize(composer, aligned)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposeUtils.set(columnPolicy, setMeasurePolicy, composer)
                ComposeUtils.set(columnLocals, setLocals, composer)
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    ComposeUtils.updateKeyHash(columnHash, composer, columnHash, setHash)
                }
                ComposeUtils.set(columnModifier, setModifier, composer)
                // The inner column gets the G0.q_2.e background with G0.L_2.a and padding built
                // from the 8 and 16 values with 0 as the fourth. Its children are spaced by 8 and
                // centred horizontally.
                val background = modifier.background(Color.White, RectangleShape)
                val small = 8f
                val large = 16f
                val padded = background.padding(small.dp, large.dp, small.dp)
                val centerHorizontally = Alignment.CenterHorizontally
                val innerPolicy = ComposeUtils.columnPolicy(Arrangement.spacedBy(small.dp), centerHorizontally, composer, 54)
                val innerHash = composer.compoundKeyHash
                val innerLocals = composer.currentCompositionLocalMap
                val innerModifier = ComposeUtils.materialize(composer, padded)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposeUtils.set(innerPolicy, setMeasurePolicy, composer)
                ComposeUtils.set(innerLocals, setLocals, composer)
                if (composer.inserting || composer.rememberedValue() != innerHash) {
                    ComposeUtils.updateKeyHash(innerHash, composer, innerHash, setHash)
                }
                ComposeUtils.set(innerModifier, setModifier, composer)
                // A missing label config gives empty text but the label call still runs, so the
                // title and description slots are always present.
                val titleText = page.titleLabel?.text ?: ""
                VennLabel.label(
                    null, null, 0, 0, titleText, page.titleLabel, null, null, null, null, false, 0, null,
                    composer, 0, 0, 32719,
                )
                val descriptionText = page.descriptionLabel?.text ?: ""
                VennLabel.label(
                    null, null, 0, 0, descriptionText, page.descriptionLabel, null, null, null, null, false, 0,
                    null, composer, 0, 0, 32719,
                )
                // A gap sized by the 16 value is inserted through P.e_2.f between the description
                // and the two labels that act as buttons.
                ContentComposeCalls.Spacer(modifier.size(large.dp), composer)
                val nextText = theme.nextButton?.text ?: ""
                val nextButton = theme.nextButton
                // The next callback is rebuilt when composer.i reports a change in theme or
                // fragment, or when nothing is stored yet. It is ClickActions(theme, fragment,
                // pageIndex, 7), so it sees the same index holder the page is read from.
                val nextChanged = composer.changedInstance(theme) or composer.changedInstance(fragment)
                var onNext = composer.rememberedValue()
                if (nextChanged || onNext === empty) {
                    onNext = ClickActions(theme, fragment, pageIndex, 7)
                    composer.updateRememberedValue(onNext)
                }
                VennLabel.label(
                    modifier.clickable(onClick = onNext as () -> Unit), null, 0,
                    0, nextText, nextButton, null, null, null, null, false, 0, null, composer, 0, 0, 32718,
                )
                val skipText = theme.skipButton?.text ?: ""
                val skipButton = theme.skipButton
                // Skip depends only on the fragment, so a changed theme does not rebuild
                // ScreenActions(fragment, 28).
                val skipChanged = composer.changedInstance(fragment)
                var onSkip = composer.rememberedValue()
                if (skipChanged || onSkip === empty) {
                    onSkip = ScreenActions(fragment, 28)
                    composer.updateRememberedValue(onSkip)
                }
                VennLabel.label(
                    modifier.clickable(onClick = onSkip as () -> Unit), null, 0,
                    0, skipText, skipButton, null, null, null, null, false, 0, null, composer, 0, 0, 32718,
                )
                // The three p(true) calls pair with the three c0 calls above, in the order inner
                // column, outer column, box. The p(false) that follows matches Y(944402163).
                composer.endNode()
                composer.endNode()
                composer.endNode()
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws the web page screen for kind 22, with target as a WebViewFragment. Seven state values
     * are read as String or Boolean, then eleven callbacks are built or reused and passed with
     * those values to AccountScreen.content by position. Two callbacks of the same function type
     * could therefore be swapped without a compile error.
     */
    private fun accountContent(p1: Any?, p2: Any?): Any? {
        val fragment = target as AccountFragment
        val composer = p1 as Composer
        val changedFlags = p2 as Int
        if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
            val email = fragment.email.value as String?
            val firstName = fragment.firstName.value as String?
            val hasRequestedIntentToRemove = fragment.hasRequestedIntentToRemove.value as Boolean
            val hasConfirmedDelete = fragment.hasConfirmedDelete.value as Boolean
            val hasRequestedEnableBiometricsAuth = fragment.hasRequestedEnableBiometricsAuth.value as Boolean
            val biometricsSwitchVisibility = fragment.biometricsSwitchVisibility.value as Boolean
            val biometricsSwitchValue = fragment.biometricsSwitchValue.value as Boolean
            // Every callback follows one pattern. It is rebuilt and stored with composer.j0 only
            // when composer.i reports that its receiver changed or composer.M() returns the
            // n0.k_2.a value; otherwise the stored object is reused as is. The receiver is the
            // fragment, the buttonLinker, or whatever fragment.router() returns at that point.
            val changed = composer.changedInstance(fragment)
            var rememberedValue = composer.rememberedValue()
            val empty = Composer.Empty
            if (changed || rememberedValue === empty) {
                val reference = fragment::requestReview
                composer.updateRememberedValue(reference)
                rememberedValue = reference
            }
            val function0 = rememberedValue as Function0<*>
            val buttonLinker = fragment.buttonLinker
            val changed2 = composer.changedInstance(buttonLinker)
            var rememberedValue2 = composer.rememberedValue()
            if (changed2 || rememberedValue2 === empty) {
                // The reference is typed as (LinkConfig) -> Unit so that it fits the Function1
                // cast that follows.
                val routeLink: (LinkConfig) -> Unit = buttonLinker::routeLink
                rememberedValue2 = routeLink
                composer.updateRememberedValue(rememberedValue2)
            }
            val function12 = rememberedValue2 as Function1<*, *>
            // router() is called again before each navigation callback and each result is its own
            // change key. A router that differs between calls therefore rebuilds only the
            // callbacks whose key changed.
            val router = fragment.router()
            val changed3 = composer.changedInstance(router)
            var rememberedValue3 = composer.rememberedValue()
            if (changed3 || rememberedValue3 === empty) {
                rememberedValue3 = router::leaveEmailLoginFlow
                composer.updateRememberedValue(rememberedValue3)
            }
            val function13 = rememberedValue3 as Function1<*, *>
            val router2 = fragment.router()
            val changed4 = composer.changedInstance(router2)
            var rememberedValue4 = composer.rememberedValue()
            if (changed4 || rememberedValue4 === empty) {
                rememberedValue4 = router2::goBack
                composer.updateRememberedValue(rememberedValue4)
            }
            val function02 = rememberedValue4 as Function0<*>
            val router3 = fragment.router()
            val changed5 = composer.changedInstance(router3)
            var rememberedValue5 = composer.rememberedValue()
            if (changed5 || rememberedValue5 === empty) {
                val goToProduct: (String, Product) -> Unit = router3::goToProduct
                rememberedValue5 = goToProduct
                composer.updateRememberedValue(rememberedValue5)
            }
            val function2 = rememberedValue5 as Function2<*, *, *>
            val changed6 = composer.changedInstance(fragment)
            var rememberedValue6 = composer.rememberedValue()
            if (changed6 || rememberedValue6 === empty) {
                // AccountActions(fragment, 0) and, further down, AccountActions(fragment, 1) are
                // both keyed on the fragment alone, like requestReview.
                rememberedValue6 = AccountActions(fragment, 0)
                composer.updateRememberedValue(rememberedValue6)
            }
            val function03 = rememberedValue6 as Function0<*>
            val router4 = fragment.router()
            val changed7 = composer.changedInstance(router4)
            var rememberedValue7 = composer.rememberedValue()
            if (changed7 || rememberedValue7 === empty) {
                rememberedValue7 = router4::goToExternalBrowser
                composer.updateRememberedValue(rememberedValue7)
            }
            val function14 = rememberedValue7 as Function1<*, *>
            val router5 = fragment.router()
            val changed8 = composer.changedInstance(router5)
            var rememberedValue8 = composer.rememberedValue()
            if (changed8 || rememberedValue8 === empty) {
                rememberedValue8 = router5::goToProductWithHandle
                composer.updateRememberedValue(rememberedValue8)
            }
            val function15 = rememberedValue8 as Function1<*, *>
            val router6 = fragment.router()
            val changed9 = composer.changedInstance(router6)
            var rememberedValue9 = composer.rememberedValue()
            if (changed9 || rememberedValue9 === empty) {
                rememberedValue9 = router6::goToExternalMail
                composer.updateRememberedValue(rememberedValue9)
            }
            val function16 = rememberedValue9 as Function1<*, *>
            val router7 = fragment.router()
            val changed10 = composer.changedInstance(router7)
            var rememberedValue10 = composer.rememberedValue()
            if (changed10 || rememberedValue10 === empty) {
                val goToProductListHandle: (String) -> Unit = router7::goToProductListHandle
                rememberedValue10 = goToProductListHandle
                composer.updateRememberedValue(rememberedValue10)
            }
            val function3 = rememberedValue10 as Function1<*, *>
            val changed11 = composer.changedInstance(fragment)
            var rememberedValue11 = composer.rememberedValue()
            if (changed11 || rememberedValue11 === empty) {
                rememberedValue11 = AccountActions(fragment, 1)
                composer.updateRememberedValue(rememberedValue11)
            }
            AccountScreen.content(
                null,
                email,
                firstName,
                hasRequestedIntentToRemove,
                hasConfirmedDelete,
                hasRequestedEnableBiometricsAuth,
                biometricsSwitchVisibility,
                biometricsSwitchValue,
                function0,
                function12,
                function13,
                function02,
                function2,
                function03,
                function14,
                function15,
                function16,
                function3,
                rememberedValue11 as Function0<*>,
                composer,
                0,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Draws the edit-addresses screen for kind 27, with target as an EditAddressFragment. A
     * view-based EditAddressView is created, bound and themed once, then kept for later calls. The
     * view model's result event decides between a short toast and an error dialog. Everything is
     * drawn through io.channel.com.bumptech.glide.c_2.j with a ContentLambdas body that receives
     * the fragment, the view and the state.
     */
    private fun addressesContent(p1: Any?, p2: Any?): Any? {
        val fragment = target as EditAddressFragment
        val composer = p1 as Composer
        val changedFlags = p2 as Int
        if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
            // The state comes from the lazily created view model through n0.b_2.m. The Context is
            // read with composer.k from AndroidCompositionLocals_androidKt.b.
            val state = AccountComposeCalls.collectAsState((fragment.viewModelLazy.value as EditAddressViewModel).state, composer, 0)
            val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
            var dialogHolder = composer.rememberedValue()
            val empty = Composer.Empty
            // The dialog flag starts false and is created once with no key, so it keeps its value
            // across calls until something assigns it.
            if (dialogHolder === empty) {
                dialogHolder = mutableStateOf(false)
                composer.updateRememberedValue(dialogHolder)
            }
            val showDialog = dialogHolder as MutableState<Boolean>
            var remembered = composer.rememberedValue()
            // The view is built only when nothing is stored yet, and there is no key. Theme or
            // config changes after the first build are therefore never reapplied to it.
            if (remembered === empty) {
                val view = EditAddressView(context, null, 0, 0, 1)
                remembered = view
                // Field injection of the view's dependencies.
                if (!view.isInEditMode && !view.injected) {
                    // The flag is set before the providers are read, so later calls on the same
                    // view do not inject again. Views in edit mode skip injection entirely.
                    view.injected = true
                    val singletonComponent =
                        ((view.generatedComponent() as EditAddressViewInjector) as ViewComponent).singletonComponent
                    view.vennConfig = singletonComponent.vennConfigProvider.get() as VennConfig
                    view.vennSharedPreferences =
                        singletonComponent.vennSharedPreferencesProvider.get() as VennSharedPreferences
                    view.typefaces = singletonComponent.typefacesProvider.get() as Typefaces
                }
                // The layout is inflated without attaching and then added by hand, so root is the
                // layout's own top view and is a child of view.
                val root = LayoutInflater.from(view.context).inflate(2131558922, view, false)
                view.addView(root)
                var binding: AddressesBinding? = null
                // missingId is updated before each lookup, so it always names the view being
                // searched for. If any lookup returns null the nesting stops there and the
                // exception below reports that id. A binding is built only when all six views are
                // found.
                var missingId = 2131362047
                val subtitleView = ViewBindings.findChildViewById<View>(root, 2131362047) as TextView?
                if (subtitleView != null) {
                    missingId = 2131362048
                    val titleView = ViewBindings.findChildViewById<View>(root, 2131362048) as TextView?
                    if (titleView != null) {
                        missingId = 2131362049
                        val firstAddressView = ViewBindings.findChildViewById<View>(root, 2131362049) as AddressView?
                        if (firstAddressView != null) {
                            // root is cast to LinearLayout and passed twice, as the binding's
                            // layout and as its container.
                            val layout = root as LinearLayout
                            missingId = 2131363837
                            val toggleView = ViewBindings.findChildViewById<View>(root, 2131363837) as Switch?
                            if (toggleView != null) {
                                missingId = 2131363838
                                val secondTitleView = ViewBindings.findChildViewById<View>(root, 2131363838) as TextView?
                                if (secondTitleView != null) {
                                    missingId = 2131363839
                                    val secondAddressView = ViewBindings.findChildViewById<View>(root, 2131363839) as AddressView?
                                    if (secondAddressView != null) {
                                        binding = AddressesBinding(
                                            layout, subtitleView, titleView, firstAddressView, layout,
                                            toggleView, secondTitleView, secondAddressView, 1,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // A null binding means one lookup failed. The message adds the resource name of
                // missingId, so a layout without the title view reports the title's id rather than
                // a later one.
                if (binding == null) {
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(root.resources.getResourceName(missingId)),
                    )
                }
                // Once the binding is stored, the toggle starts checked and the second address
                // view is hidden with GONE (8). This happens whether or not a theme exists.
                view.binding = binding
                (binding.toggleView as Switch).setChecked(true)
                (view.binding.secondAddressView as AddressView).setVisibility(8)
                // Theming is skipped when the addresses theme is null. The checked-change listener
                // below is still attached and receives the possibly null theme.
                val addressesTheme = VennStyles.getTheme(
                    (view.vennConfig as VennConfigImpl).themeConfig().addressesTheme,
                    (view.vennConfig as VennConfigImpl).appConfig(),
                    ScreenConfigurations.Addresses,
                ).theme as AddressesTheme?
                if (addressesTheme != null) {
                    // The container background changes only when foregroundColor is set; otherwise
                    // the layout keeps its own background.
                    val foregroundColor = addressesTheme.foregroundColor
                    if (foregroundColor != null) {
                        (view.binding.container as LinearLayout)
                            .setBackgroundColor(UiHelpers.parseColorOrDefault(-16777216, foregroundColor.color))
                    }
                    val title = addressesTheme.title
                    if (title != null) {
                        // One title textStyle is applied the same way to both title views: color,
                        // size and all-caps, plus the typeface when typefaces resolves one for
                        // fontStyle. Nothing changes when title or textStyle is null.
                        val textStyle = title.textStyle
                        if (textStyle != null) {
                            (view.binding.titleView as TextView)
                                .setTextColor(UiHelpers.parseColorOrDefault(-16777216, textStyle.textColor))
                            (view.binding.titleView as TextView).setTextSize(textStyle.fontSize.toFloat())
                            (view.binding.titleView as TextView).setAllCaps(textStyle.capitalise)
                            (view.binding.secondTitleView as TextView)
                                .setTextColor(UiHelpers.parseColorOrDefault(-16777216, textStyle.textColor))
                            (view.binding.secondTitleView as TextView).setTextSize(textStyle.fontSize.toFloat())
                            (view.binding.secondTitleView as TextView).setAllCaps(textStyle.capitalise)
                            val typeface = view.typefaces.typeface(textStyle.fontStyle)
                            if (typeface != null) {
                                (view.binding.titleView as TextView).setTypeface(typeface)
                                (view.binding.secondTitleView as TextView).setTypeface(typeface)
                            }
                        }
                    }
                    // Unlike the title, the subtitle color is set whenever a theme exists, even
                    // when subtitle or its textStyle is null. In that case null is what reaches
                    // s6.d_2.r. The switch thumb tint is set from a fixed string in the same
                    // themed block.
                    val subtitleView2 = view.binding.subtitleView as TextView
                    val subtitleColor = addressesTheme.subtitle?.textStyle?.textColor
                    subtitleView2.setTextColor(UiHelpers.parseColorOrDefault(-16777216, subtitleColor))
                    (view.binding.toggleView as Switch)
                        .setThumbTintList(ColorStateList.valueOf(UiHelpers.parseColorOrDefault(-16777216, "#FFFFFF")))
                }
                (view.binding.toggleView as Switch)
                    .setOnCheckedChangeListener(SwitchChangeListener(view, addressesTheme))
                // The view is stored last, after binding, theming and listener setup, so later
                // calls always get a fully prepared view.
                composer.updateRememberedValue(remembered)
            }
            val addressView = remembered as EditAddressView
            // The result event is consumed during drawing. true shows a short toast, false raises
            // the dialog flag, and a null event or a null consumed value changes nothing.
            val resultEvent = (state.value as EditAddressViewState).resultEvent
            if (resultEvent != null) {
                val result = resultEvent.consume() as Boolean?
                if (result != null) {
                    if (result) {
                        Toast.makeText(context, 2131951666, 0).show()
                    } else {
                        showDialog.value = true
                    }
                }
            }
            // While the flag is true, the title and message strings are resolved through g6.g_2.K
            // and passed to G6.a_2.l. Its two callbacks, StateActions kinds 11 and 12, are built
            // once over the same flag holder.
            if (showDialog.value as Boolean) {
                composer.startReplaceGroup(1947773745)
                val dialogTitle = ModulesComposeCalls.stringResource(2131952265, composer)
                val dialogMessage = ModulesComposeCalls.stringResource(2131952600, composer)
                var onDismiss = composer.rememberedValue()
                if (onDismiss === empty) {
                    onDismiss = common.StateActions(11, showDialog)
                    composer.updateRememberedValue(onDismiss)
                }
                val function = onDismiss as Function0<*>
                var onConfirm = composer.rememberedValue()
                if (onConfirm === empty) {
                    onConfirm = common.StateActions(12, showDialog)
                    composer.updateRememberedValue(onConfirm)
                }
                ProductComposeCalls.VennDialog(dialogTitle, dialogMessage, null, true, function, onConfirm as Function0<*>, composer, 224256, 4)
            } else {
                composer.startReplaceGroup(1944277565)
            }
            // Closes whichever Y call the dialog if took, keyed 1947773745 or 1944277565.
            composer.endReplaceGroup()
            // This screen body also receives the fragment's resourceProvider, unlike the bundle
            // and guest-link screens, which pass null in that position.
            val vennConfig = fragment.vennConfig
            val resourceProvider = fragment.resourceProvider
            UiKitComposeCalls.VennTheme(
                vennConfig,
                resourceProvider,
                null,
                false,
                ComposeUtils.rememberLambda(-2010020784, ContentLambdas(fragment, addressView, state, 21), composer),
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
     * Draws the wishlist empty state for kind 28, with target as a WishlistFragment. The
     * EmptyStateTheme is basketWishlistTheme.wishlistConfig.emptyState and stays null when either
     * level is missing. The link callback is buttonLinker's routeLink, rebuilt only when
     * buttonLinker changes.
     */
    private fun wishlistEmptyContent(p1: Any?, p2: Any?): Any? {
        val fragment = target as WishlistFragment
        val composer = p1 as Composer
        val changedFlags = p2 as Int
        if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
            val fillMaxSize = Modifier.fillMaxSize()
            val buttonLinker = fragment.buttonLinker
            var emptyState: EmptyStateTheme? = null
            val changed = composer.changedInstance(buttonLinker)
            var onLink = composer.rememberedValue()
            if (changed || onLink === Composer.Empty) {
                val routeLink: (LinkConfig) -> Unit = buttonLinker::routeLink
                composer.updateRememberedValue(routeLink)
                onLink = routeLink
            }
            val function = onLink as Function1<*, *>
            val basketWishlistTheme = (fragment.vennConfig as VennConfigImpl).themeConfig().basketWishlistTheme
            if (basketWishlistTheme != null) {
                val wishlistConfig = basketWishlistTheme.wishlistConfig
                if (wishlistConfig != null) {
                    emptyState = wishlistConfig.emptyState
                }
            }
            // The empty state fills the whole size, and its text is a string resource read through
            // g6.g_2.K.
            EmptyStateViews.emptyState(
                fillMaxSize, emptyState, ModulesComposeCalls.stringResource(2131953433, composer), function, null, composer, 6, 16,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Branches that draw take p1 as the composer and p2 as change flags, and return Unit. Kind 11
     * returns an Int count instead. Kinds 5, 8, 9, 14 and 18 act on view models, routers or
     * fragments, and kinds 1, 13, 15 and 24 to 26 forward to a single view function.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val empty = Composer.Empty
        when (kind) {
            // Bundle screen, with target as a BundleFragment. The styles come from
            // screenConfigurations for ScreenConfigurations.Bundle, and the theme is
            // bundleTheme.get(styles), or null when bundleTheme is null.
            0 -> {
                val fragment = target as BundleFragment
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    val styles = (fragment.vennConfig as VennConfigImpl).appConfig().screenConfigurations
                        .get(ScreenConfigurations.Bundle) as VennStyles?
                    val bundleTheme = (fragment.vennConfig as VennConfigImpl).themeConfig().bundleTheme
                    val theme = if (bundleTheme != null) bundleTheme.get(styles) else null
                    val state = AccountComposeCalls.collectAsState(fragment.viewModel().state, composer, 0)
                    val event = (state.value as BundleViewState).event
                    // The event handler BundleEventHandler is rebuilt when composer.g reports a
                    // new state holder or composer.i a new fragment. It is passed to n0.b_2.h
                    // together with the current event.
                    val changed = composer.changed(state) or composer.changedInstance(fragment)
                    var effect = composer.rememberedValue()
                    if (changed || effect === empty) {
                        effect = BundleEventHandler(state, fragment, null)
                        composer.updateRememberedValue(effect)
                    }
                    AccountComposeCalls.LaunchedEffect(event, effect as Function2<*, *, *>, composer)
                    var remembered = composer.rememberedValue()
                    // E0.v_2 is created once with no key. It is handed to ScreenContent together
                    // with the fragment, the theme and the state.
                    if (remembered === empty) {
                        remembered = FocusRequester()
                        composer.updateRememberedValue(remembered)
                    }
                    val rememberedState = remembered as FocusRequester
                    UiKitComposeCalls.VennTheme(
                        fragment.vennConfig,
                        null,
                        null,
                        false,
                        ComposeUtils.rememberLambda(1213271833, ScreenContent(fragment, theme, state, rememberedState, 1), composer),
                        composer,
                        24576,
                        14,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kinds 1, 13, 15, 24, 25 and 26 share one shape. Target and p1, cast to n0.l, are
            // passed to a single view function along with n0.b_2.E(1), and p2 is never read.
            1 -> {
                val section = target as StoreAvailabilitySection
                StoreAvailabilityViews.section(section, p1 as Composer, ComposeUtils.updateChangedFlags(1))
                return Unit
            }
            // Contact tray, with target as a ContactTrayFragment. A column takes 0.8 of the width,
            // has a G0.q_2.e background with Y.i_2.b(8), and holds one clickable label for each
            // link the customer may see.
            2 -> {
                val fragment = target as ContactTrayFragment
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    val modifier = Modifier
                    val boxModifier = backgroundOf(
                        modifier.fillMaxWidth(0.8f),
                        Color.White,
                        RoundedCornerShape(8.dp),
                    )
                    val columnPolicy = ComposeUtils.columnPolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = ComposeUtils.materialize(composer, boxModifier)
                    val constructor = ComposeUtils.nodeConstructor()
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.set(columnPolicy, ComposeUtils.setMeasurePolicy(), composer)
                    ComposeUtils.set(columnLocals, ComposeUtils.setLocals(), composer)
                    val setHash = ComposeUtils.setKeyHash()
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        ComposeUtils.updateKeyHash(columnHash, composer, columnHash, setHash)
                    }
                    ComposeUtils.set(columnModifier, ComposeUtils.setModifier(), composer)
                    // Tags come from the stored customer. With no customer the tag list is empty,
                    // so only links with no requiredTag remain.
                    val customer = (fragment.vennSharedPreferences as VennSharedPreferencesImpl).customer
                    val tags: Iterable<Any?> = customer?.tags ?: emptyList()
                    val contactTray: Iterable<Any?> =
                        (fragment.vennConfig as VennConfigImpl).appConfig().contactTray
                    val links = ArrayList<Any?>()
                    for (item in contactTray) {
                        val config = item as LinkConfig
                        // A link is kept when its requiredTag is null or appears among the
                        // customer's tags. For example, requiredTag "a" is kept with tags ["a",
                        // "b"] and dropped with tags []. Links keep the order of
                        // appConfig().contactTray.
                        if (config.requiredTag != null && tags.contains(config.requiredTag) ||
                            config.requiredTag == null
                        ) {
                            links.add(item)
                        }
                    }
                    // Y(1135372550) wraps the label loop and is closed by the p(false) after it.
                    // The p(true) that follows closes the column started with c0.
                    composer.startReplaceGroup(1135372550)
                    for (item in links) {
                        val config = item as LinkConfig
                        val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
                        val title = config.title ?: ""
                        val labelTheme = DefaultLabelThemes.standard
                        val itemModifier = modifier.padding(16f.dp)
                        // Each label's callback, ClickActions(config, context, fragment, 0), is
                        // rebuilt when its config, the current Context or the fragment changes.
                        // Missing titles show as empty text in the standard label theme.
                        val changed = composer.changedInstance(config) or composer.changedInstance(context) or composer.changedInstance(fragment)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === empty) {
                            onClick = ClickActions(config, context, fragment, 0)
                            composer.updateRememberedValue(onClick)
                        }
                        VennLabel.label(
                            itemModifier.clickable(onClick = onClick as () -> Unit),
                            null, 0, 0, title, labelTheme, null, null, null, null, false, 0, null, composer, 0, 0,
                            32718,
                        )
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // International pricing, with target as an InternationalPricingFragment. Every option
            // row gets the same currencyState, taken from the view model's CurrencyManagerImpl,
            // and the column fills the screen over a G0.q_2.e background.
            3 -> {
                val fragment = target as InternationalPricingFragment
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    val currencyState = ((fragment.viewModelLazy.value as InternationalPricingViewModel)
                        .currencyManager as CurrencyManagerImpl).currencyState
                    val background = backgroundOf(
                        Modifier.fillMaxSize(),
                        Color.White,
                        RectangleShape,
                    )
                    val columnPolicy = ComposeUtils.columnPolicy(Arrangement.Center, Alignment.Start, composer, 6)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = ComposeUtils.materialize(composer, background)
                    val constructor = ComposeUtils.nodeConstructor()
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.set(columnPolicy, ComposeUtils.setMeasurePolicy(), composer)
                    ComposeUtils.set(columnLocals, ComposeUtils.setLocals(), composer)
                    val setHash = ComposeUtils.setKeyHash()
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        ComposeUtils.updateKeyHash(columnHash, composer, columnHash, setHash)
                    }
                    ComposeUtils.set(columnModifier, ComposeUtils.setModifier(), composer)
                    val defaultInternationalPricingOptions =
                        (fragment.vennConfig as VennConfigImpl).appConfig().defaultInternationalPricingOptions
                    // The default option, when configured, is drawn first. When it is null, Y is
                    // called with -1467711305 instead of -1467711304, and the group is still
                    // closed by the p(false) below.
                    if (defaultInternationalPricingOptions == null) {
                        composer.startReplaceGroup(-1467711305)
                    } else {
                        composer.startReplaceGroup(-1467711304)
                        fragment.pricingOption(defaultInternationalPricingOptions, currencyState, composer, 0)
                    }
                    composer.endReplaceGroup()
                    // All internationalPricingOptions follow in list order inside the group keyed
                    // -47339783. An empty list draws only the default option.
                    composer.startReplaceGroup(-47339783)
                    val iterator =
                        (fragment.vennConfig as VennConfigImpl).appConfig().internationalPricingOptions.iterator()
                    while (iterator.hasNext()) {
                        fragment.pricingOption(iterator.next(), currencyState, composer, 0)
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Product list, with target as a ProductListFragment. Eleven callbacks are built the
            // same way as in accountContent, keyed on the fragment or on each router() result.
            // They are passed by position to ProductListScreen.content after buttonLinker, the
            // current listState value and addToBasketViewUtil.
            4 -> {
                val fragment = target as ProductListFragment
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    val buttonLinker = fragment.buttonLinker
                    val listState = fragment.listState.value as ProductListState
                    val addToBasketViewUtil = fragment.addToBasketViewUtil
                    val router = fragment.router()
                    val changed = composer.changedInstance(router)
                    var onBack = composer.rememberedValue()
                    if (changed || onBack === empty) {
                        onBack = router::goBack
                        composer.updateRememberedValue(onBack)
                    }
                    val function = onBack as Function0<*>
                    val router1 = fragment.router()
                    val changed1 = composer.changedInstance(router1)
                    var onFilter = composer.rememberedValue()
                    if (changed1 || onFilter === empty) {
                        onFilter = router1::goToFilter
                        composer.updateRememberedValue(onFilter)
                    }
                    val function1 = onFilter as Function2<*, *, *>
                    val changed2 = composer.changedInstance(fragment)
                    var onAction = composer.rememberedValue()
                    if (changed2 || onAction === empty) {
                        onAction = ScreenActions(fragment, 2)
                        composer.updateRememberedValue(onAction)
                    }
                    val function2 = onAction as Function0<*>
                    val changed3 = composer.changedInstance(fragment)
                    var onListAction = composer.rememberedValue()
                    if (changed3 || onListAction === empty) {
                        onListAction = ProductListActions(fragment, 0)
                        composer.updateRememberedValue(onListAction)
                    }
                    val function3 = onListAction as Function1<*, *>
                    val router3 = fragment.router()
                    val changed4 = composer.changedInstance(router3)
                    var onSort = composer.rememberedValue()
                    if (changed4 || onSort === empty) {
                        onSort = router3::goToSortProductsBottomSheetFragment
                        composer.updateRememberedValue(onSort)
                    }
                    val function4 = onSort as Function2<*, *, *>
                    val router4 = fragment.router()
                    val changed5 = composer.changedInstance(router4)
                    var onProductList = composer.rememberedValue()
                    if (changed5 || onProductList === empty) {
                        val goToProductList: (String) -> Unit = router4::goToProductList
                        onProductList = goToProductList
                        composer.updateRememberedValue(onProductList)
                    }
                    val function5 = onProductList as Function1<*, *>
                    val router5 = fragment.router()
                    val changed6 = composer.changedInstance(router5)
                    var onProduct = composer.rememberedValue()
                    if (changed6 || onProduct === empty) {
                        val goToProduct: (String, Product) -> Unit = router5::goToProduct
                        onProduct = goToProduct
                        composer.updateRememberedValue(onProduct)
                    }
                    val function6 = onProduct as Function2<*, *, *>
                    val router6 = fragment.router()
                    val changed7 = composer.changedInstance(router6)
                    var onBundle = composer.rememberedValue()
                    if (changed7 || onBundle === empty) {
                        onBundle = router6::goToChooseProductBundle
                        composer.updateRememberedValue(onBundle)
                    }
                    val function7 = onBundle as Function1<*, *>
                    val changed8 = composer.changedInstance(fragment)
                    var onListAction2 = composer.rememberedValue()
                    if (changed8 || onListAction2 === empty) {
                        onListAction2 = ProductListActions(fragment, 1)
                        composer.updateRememberedValue(onListAction2)
                    }
                    val function8 = onListAction2 as Function1<*, *>
                    val router7 = fragment.router()
                    val changed9 = composer.changedInstance(router7)
                    var onRestock = composer.rememberedValue()
                    if (changed9 || onRestock === empty) {
                        onRestock = router7::goToRestockNotificationBottomSheet
                        composer.updateRememberedValue(onRestock)
                    }
                    val function9 = onRestock as Function1<*, *>
                    val router8 = fragment.router()
                    val changed10 = composer.changedInstance(router8)
                    var onNumberPicker = composer.rememberedValue()
                    if (changed10 || onNumberPicker === empty) {
                        onNumberPicker = router8::goToNumberPickerBottomSheetFragment
                        composer.updateRememberedValue(onNumberPicker)
                    }
                    // The order must match ProductListScreen.content's parameters: back, filter,
                    // screen action, list action, sort, product list, product, bundle, second list
                    // action, restock, number picker.
                    ProductListScreen.content(
                        null, buttonLinker, listState, addToBasketViewUtil, function, function1, function2,
                        function3, function4, function5, function6, function7, function8, function9,
                        onNumberPicker as Function1<*, *>, composer, 0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // A one-argument action: p1 is the new ProductState and p2 is ignored. A
            // ProductStateUpdater holding the view model and the state is handed to Jp.F_2.B,
            // together with the scope from androidx.lifecycle.g0.i(viewModel) and Sp.d_2.b.
            5 -> {
                val viewModel = target as ProductViewModel
                val state = p1 as ProductState
                val scope = viewModel.viewModelScope
                scope.launch(Dispatchers.IO) { ProductStateUpdater(viewModel, state).run() }
                return Unit
            }
            // Sheet, with target as a SheetFragment. A new K_2 counter starting at 0 is created on
            // each call, and the same instance goes to SheetContent and SheetActions, so both see
            // one count. It is not stored, so every call starts again from 0.
            6 -> {
                val fragment = target as SheetFragment
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    val counter = java.util.concurrent.atomic.AtomicInteger(0)
                    ProductComposeCalls.SheetLayout(
                        Modifier.padding(top = 10f.dp),
                        false,
                        SheetContent(3, fragment, counter, false),
                        SheetActions(counter, 0),
                        composer,
                        6,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Profile, with target as a ProfileFragment. A pending link event is consumed and
            // handled first, then the screen body ContentActions(5, fragment, state) is drawn in
            // the same call.
            7 -> {
                val fragment = target as ProfileFragment
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    val state = AccountComposeCalls.collectAsState(fragment.viewModel().state, composer, 0)
                    val linkEvent = (state.value as ProfileViewState).linkEvent
                    if (linkEvent != null) {
                        val config = linkEvent.consume() as LinkConfig?
                        if (config != null) {
                            val type = config.type
                            // A null link type maps to -1 and takes the default route. For a
                            // non-null type, the LinkTypeMapping switch map is indexed by its
                            // ordinal. A mapped 1 hands ActionHandlers(18) to the view model, 2
                            // opens a dialog, 3 loads the profile link, and any other value goes
                            // to ButtonLinker.route.
                            val branch = if (type == null) {
                                -1
                            } else {
                                LinkTypeMapping.`$SwitchMap$com$dorravex$model$theme$base$LinkConfigType`[type.ordinal]
                            }
                            if (branch != 1) {
                                if (branch != 2) {
                                    if (branch != 3) {
                                        ButtonLinker.route(fragment.buttonLinker(), config)
                                    } else {
                                        val viewModel = fragment.viewModel()
                                        val callback = ProfileCallbacks(fragment, 0)
                                        // When the user is not signed in and guest profiles are
                                        // enabled, the callback is called at once with false, null
                                        // and a Login LinkConfig, and nothing is loaded. Otherwise
                                        // ProfileLinkLoader gets the same callback and is passed
                                        // to Jp.F_2.B.
                                        if (!viewModel.session.isSignedIn() &&
                                            (viewModel.vennConfig as VennConfigImpl).appConfig().isGuestProfileEnabled
                                        ) {
                                            callback.invoke(false, null, LinkConfig(LinkConfigType.Login))
                                        } else {
                                            launchJob(
                                                viewModel.viewModelScope,
                                                null,
                                                null,
                                                ProfileLinkLoader(viewModel, callback, null),
                                                3,
                                            )
                                        }
                                    }
                                } else {
                                    // The dialog comes from f8.b_2 over requireContext().
                                    // DialogActions(fragment, 1) and DialogListeners(0) are
                                    // attached before show().
                                    AlertDialog.Builder(fragment.requireContext()).setTitle(R.string.account_delete).setMessage(R.string.page_delete_account_message).setPositiveButton(R.string.page_delete_account_confirm, DialogActions(fragment, 1))
                                        .setNegativeButton(android.R.string.cancel, DialogListeners(0)).show()
                                }
                            } else {
                                fragment.viewModel().handleAction(ActionHandlers(18))
                            }
                        }
                    }
                    val vennConfig = fragment.vennConfig
                    val resourceProvider = fragment.resourceProvider
                    UiKitComposeCalls.VennTheme(
                        vennConfig,
                        resourceProvider,
                        null,
                        false,
                        ComposeUtils.rememberLambda(791125340, ContentActions(5, fragment, state), composer),
                        composer,
                        24576,
                        12,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Category selection: p1 is the Category and p2 its position. The first
            // discoverImagePreferences entry whose index equals p2 supplies altText; entries with
            // a null index never match. With indices [null, 2, 2] and position 2, the second entry
            // wins. With no list or no match, the field is set to null.
            8 -> {
                val viewModel = target as DiscoverViewModel
                val category = p1 as Category
                val index = p2 as Int
                val imagePreferenceContext = viewModel.imagePreferenceContext
                var altText: String? = null
                val discoverImagePreferences: Iterable<Any?>? =
                    (viewModel.vennConfig as VennConfigImpl).appConfig().discoverImagePreferences
                if (discoverImagePreferences != null) {
                    var match: VennImagePreference? = null
                    for (item in discoverImagePreferences) {
                        val preference = item as VennImagePreference
                        val preferenceIndex = preference.index
                        if (preferenceIndex != null && preferenceIndex == index) {
                            match = preference
                            break
                        }
                    }
                    if (match != null) {
                        altText = match.altText
                    }
                }
                imagePreferenceContext.altTextOfPreferredImages = altText
                val stateFlow = viewModel.state
                var current: Any?
                var viewState: DiscoverViewState
                // The state is replaced with a copy that takes the category and the index. The
                // loop re-reads stateFlow.value and rebuilds the copy until stateFlow.j(current,
                // copy) returns true, so each copy is built from the same value that j is given.
                // categories is carried over from that value.
                do {
                    current = stateFlow.value
                    viewState = current as DiscoverViewState
                    val categories = viewState.categories
                } while (!stateFlow.compareAndSet(
                        current,
                        DiscoverViewState.copy(
                            viewState, false, category, categories, index, false, false, null, null, null, false,
                            0, null, null, null, null, null, null, 262129,
                        ),
                    )
                )
                return Unit
            }
            // Router action: p1 is a product id and p2 an optional Product, both passed straight
            // to Router.showProduct.
            9 -> {
                val router = target as Router
                val productId = p1 as String
                val product = p2 as Product?
                Router.showProduct(router, productId, product)
                return Unit
            }
            // Links screen, with target as a LinksFragment. It passes routeLink from buttonLinker
            // and goBack from the router, each rebuilt only when its own receiver changes.
            10 -> {
                val fragment = target as LinksFragment
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    val buttonLinker = fragment.buttonLinker
                    val changed = composer.changedInstance(buttonLinker)
                    var onLink = composer.rememberedValue()
                    if (changed || onLink === empty) {
                        val routeLink: (LinkConfig) -> Unit = buttonLinker::routeLink
                        composer.updateRememberedValue(routeLink)
                        onLink = routeLink
                    }
                    val function = onLink as Function1<*, *>
                    val router = fragment.router
                    val changed1 = composer.changedInstance(router)
                    var onBack = composer.rememberedValue()
                    if (changed1 || onBack === empty) {
                        val goBack = router::goBack
                        composer.updateRememberedValue(goBack)
                        onBack = goBack
                    }
                    LinksScreen.content(null, function, onBack as Function0<*>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                // Checks that a flow value is emitted from the coroutine that collects it.
                val collector = target as FlowCollector<*>
                // p1 is the running count and p2 one element of a coroutine context. collector.b
                // is looked up by that element's key for the value to compare against.
                var count = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val collectElement = FlowContexts.collectContext(collector).get(key)
                // For key Jp.k0_2.a, the element and the stored value are both treated as Job.
                // The element's parents are followed through Op.q_2 entries. The walk stops at the
                // first entry that is collectJob or is not an Op.q_2, or reaches null when
                // Jp.x0_2.b has no handle for an entry.
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    var emissionParent: Job? = element as Job?
                    var found: Any? = null
                    while (emissionParent != null) {
                        if (emissionParent === collectJob || !FlowContexts.isScopeCoroutine(emissionParent)) {
                            found = emissionParent
                            break
                        }
                        val scopeCoroutine = emissionParent
                        val parentHandle = scopeCoroutine.parent
                        if (parentHandle != null) {
                            emissionParent = parentHandle
                            continue
                        }
                        emissionParent = null
                    }
                    // The check passes only if the walk ended at collectJob, and two nulls count
                    // as equal. Any other end point raises the IllegalStateException, which names
                    // both the entry reached and the expected one.
                    if (found !== collectJob) {
                        throw IllegalStateException(
                            (
                                "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                    found + ", expected child of " + collectJob +
                                    ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                                ).toString(),
                        )
                    }
                    // For this key, a passing check adds to the count only when collectJob is not
                    // null.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                return count
            }
            12 -> {
                // Settings screen: the current email and first name, plus ScreenActions(fragment,
                // 14), which is rebuilt only when the fragment changes.
                val fragment = target as SettingsFragment
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    val email = fragment.emailState.value as String
                    val firstName = fragment.firstNameState.value as String
                    val changed = composer.changedInstance(fragment)
                    var onAction = composer.rememberedValue()
                    if (changed || onAction === empty) {
                        onAction = ScreenActions(fragment, 14)
                        composer.updateRememberedValue(onAction)
                    }
                    SettingsScreen.content(null, email, firstName, onAction as Function0<*>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val modifier = target as Modifier
                ModifierContent.content(modifier, p1 as Composer, ComposeUtils.updateChangedFlags(1))
                return Unit
            }
            14 -> {
                // Saved search action: p1 is a product id opened through productLinks() with the
                // current listSource value. p2 is not read, and the two nulls and 12 are passed
                // unchanged.
                val fragment = target as SavedSearchFragment
                val productId = p1 as String
                ProductLinks.openProduct(
                    fragment.productLinks(),
                    productId,
                    null,
                    null,
                    fragment.listSource.value as ListSource,
                    12,
                )
                return Unit
            }
            15 -> {
                val entry = target as DialogNavigator
                ProductComposeCalls.DialogHost(entry, p1 as Composer, ComposeUtils.updateChangedFlags(1))
                return Unit
            }
            16 -> {
                // Guest link screen. The body is drawn first. Then errorEvent is consumed, and a
                // short toast is shown only when the event exists and yields a non-null value.
                val fragment = target as GuestLinkFragment
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    val state = AccountComposeCalls.collectAsState((fragment.viewModelLazy.value as GuestLinkViewModel).state, composer, 0)
                    val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
                    val vennConfig = fragment.vennConfig
                    UiKitComposeCalls.VennTheme(
                        vennConfig,
                        null,
                        null,
                        false,
                        ComposeUtils.rememberLambda(-1031380139, ContentLambdas(fragment, state, context, 13), composer),
                        composer,
                        24576,
                        14,
                    )
                    val errorEvent = (state.value as GuestLinkViewState).errorEvent
                    if (errorEvent != null && errorEvent.consume() as Unit? != null) {
                        Toast.makeText(context, 2131952600, 0).show()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                // Personal details: the same shape as kind 12, ending in
                // PersonalDetailsScreen.content with ScreenActions(fragment, 25).
                val fragment = target as PersonalDetailsFragment
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    val email = fragment.emailState.value as String
                    val firstName = fragment.firstNameState.value as String
                    val changed = composer.changedInstance(fragment)
                    var onAction = composer.rememberedValue()
                    if (changed || onAction === empty) {
                        onAction = ScreenActions(fragment, 25)
                        composer.updateRememberedValue(onAction)
                    }
                    PersonalDetailsScreen.content(null, email, firstName, onAction as Function0<*>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                // Filter action: the new selection is recorded with selectFilter before
                // applyFilters runs, so applying always follows the change.
                val filterViewModel = target as FilterViewModel
                val filterGroupState = p1 as FilterGroupState
                val type = p2 as FilterSelectionType
                filterViewModel.selectFilter(filterGroupState, type)
                filterViewModel.applyFilters()
                return Unit
            }
            19 -> {
                // Welcome screen: five WelcomeActions numbered 0 to 4, each keyed on the fragment.
                // They are passed in that order after onBoardingNavigation.
                val fragment = target as WelcomeFragment
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    val onBoardingNavigation = fragment.onBoardingNavigation
                    val changed = composer.changedInstance(fragment)
                    var action0 = composer.rememberedValue()
                    if (changed || action0 === empty) {
                        action0 = WelcomeActions(fragment, 0)
                        composer.updateRememberedValue(action0)
                    }
                    val function = action0 as Function0<*>
                    val changed1 = composer.changedInstance(fragment)
                    var action1 = composer.rememberedValue()
                    if (changed1 || action1 === empty) {
                        action1 = WelcomeActions(fragment, 1)
                        composer.updateRememberedValue(action1)
                    }
                    val function1 = action1 as Function0<*>
                    val changed2 = composer.changedInstance(fragment)
                    var action2 = composer.rememberedValue()
                    if (changed2 || action2 === empty) {
                        action2 = WelcomeActions(fragment, 2)
                        composer.updateRememberedValue(action2)
                    }
                    val function2 = action2 as Function0<*>
                    val changed3 = composer.changedInstance(fragment)
                    var action3 = composer.rememberedValue()
                    if (changed3 || action3 === empty) {
                        action3 = WelcomeActions(fragment, 3)
                        composer.updateRememberedValue(action3)
                    }
                    val function3 = action3 as Function0<*>
                    val changed4 = composer.changedInstance(fragment)
                    var action4 = composer.rememberedValue()
                    if (changed4 || action4 === empty) {
                        action4 = WelcomeActions(fragment, 4)
                        composer.updateRememberedValue(action4)
                    }
                    WelcomeScreen.content(
                        null, onBoardingNavigation, function, function1, function2, function3,
                        action4 as Function0<*>, composer, 0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            20 -> return onboardingContent(p1, p2)
            21 -> {
                // Prompt button, with target as a one-argument callback. The change check here
                // uses composer.g on the callback rather than composer.i. The click wrapper
                // CallbackWrappers(callback, 9) is rebuilt when that check reports a change.
                val callback = target as Function1<*, *>
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    val changed = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === empty) {
                        onClick = CallbackWrappers(callback, 9)
                        composer.updateRememberedValue(onClick)
                    }
                    PromptButton.content(onClick as Function0<*>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            22 -> return accountContent(p1, p2)
            23 -> {
                // Account loading: a loading indicator colored with
                // themeConfig().loadingIndicatorColor. There are no callbacks, so nothing is
                // stored.
                val loading = target as AccountLoading
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    UiKitComposeCalls.loadingIndicator(
                        null,
                        (loading.vennConfig as VennConfigImpl).themeConfig().loadingIndicatorColor.color,
                        composer,
                        0,
                        1,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            24 -> {
                val vDeliveryDateInfo = target as VDeliveryDateInfo
                DeliveryDateInfoView.deliveryDateInfo(vDeliveryDateInfo, p1 as Composer, ComposeUtils.updateChangedFlags(1))
                return Unit
            }
            25 -> {
                val productCellTagConfig = target as ProductCellTagConfig
                ProductCellViews.cellTag(productCellTagConfig, p1 as Composer, ComposeUtils.updateChangedFlags(1))
                return Unit
            }
            26 -> {
                val subscriptionSelectorTheme = target as SubscriptionSelectorTheme
                ProductCellViews.subscriptionSelector(subscriptionSelectorTheme, p1 as Composer, ComposeUtils.updateChangedFlags(1))
                return Unit
            }
            27 -> return addressesContent(p1, p2)
            28 -> return wishlistEmptyContent(p1, p2)
            else -> {
                // Reached by every kind outside 0 to 28, so a target here that is not an
                // InfoFragment throws ClassCastException. It shows the flag and text states with
                // routeLink and goBack callbacks, each keyed on its own receiver.
                val fragment = target as InfoFragment
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    val flag = fragment.flagState.value as Boolean
                    val text = fragment.textState.value as String
                    val buttonLinker = fragment.buttonLinker
                    val changed = composer.changedInstance(buttonLinker)
                    var onLink = composer.rememberedValue()
                    if (changed || onLink === empty) {
                        val routeLink: (LinkConfig) -> Unit = buttonLinker::routeLink
                        onLink = routeLink
                        composer.updateRememberedValue(onLink)
                    }
                    val function = onLink as Function1<*, *>
                    val router = fragment.router
                    val changed1 = composer.changedInstance(router)
                    var onBack = composer.rememberedValue()
                    if (changed1 || onBack === empty) {
                        onBack = router::goBack
                        composer.updateRememberedValue(onBack)
                    }
                    InfoScreen.content(null, flag, text, function, onBack as Function0<*>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
