/*
 * Dispatches on kind to one of thirteen two-argument callbacks. All of them share the captured
 * values first, second and third, and each branch casts those to the types it expects. Most
 * branches treat p1 as the composer and p2 as an Int flag word, then draw a navigation bar, splash
 * content or a brand cell, or else call composer.S(). Kinds 3, 4, 8, 9 and 10 pass p1 straight to
 * a composable, and kind 0 uses p2 as a drag delta. Captured values of the wrong kind fail with a
 * ClassCastException at the first non-null cast, and the file-level suppression covers the
 * unchecked casts to function types and generic lists.
 */
@file:Suppress("UNCHECKED_CAST")

@file:OptIn(InternalComposeApi::class, ExperimentalPermissionsApi::class)

package app.compose.screens

import androidx.compose.runtime.InternalComposeApi
import runtime.ComposeUtils
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope as C_2
import app.compose.bridge.ModulesComposeCalls

import android.view.View

import androidx.lifecycle.viewModelScope

import blog.BlogActionsLambda
import blog.BlogContentLambda
import blog.BlogFragment
import blog.NavigationComposableLambda
import blogcategories.BlogCategoriesState
import blogcategory.BlogCategoryComposableSingletons
import app.blog.ui.BlogCategoryFragment
import app.brands.list.BrandClickLambda

import com.dorravex.android.ui.SplashActivity
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.theme.QuantityDialogTheme
import com.dorravex.model.theme.ThemeStyle
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.blog.BlogTheme
import com.dorravex.model.theme.blog.BlogThemeCategories
import com.dorravex.model.theme.brands.FavouriteBrandsTheme
import com.dorravex.model.theme.story.StoryTheme

import common.CommonComposableLambda
import components.ComponentComposableLambda
import app.config.InfoConfigProvider as AppConfigRepository
import content.ContentComposables
import dialogs.QuantityDialogs

import app.compose.bridge.ContentComposeCalls

import click.ClickModifiers
import modifiers.ModifierExtensions


import navbar.NavigationBarContentLambda
import navigation.DestinationType
import notifications.NotificationsViewModel
import onboarding.SplashVideoFinishedCallback
import orders.OrdersComposableSingletons
import preferences.VennSharedPreferences as AppPreferences
import routing.RouterExtensions

import splash.SplashActivityCallback
import splash.SplashComposables
import splash.SplashPreloadCoroutine
import splash.SplashState

import story.StoryComposableSingletons
import app.theme.ThemeLocals
import ui.UiHelpers
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.internal.ComposableLambda
import app.compose.bridge.ListingComposeCalls
import app.compose.bridge.UiKitComposeCalls
import app.compose.bridge.UiKitComposeCalls as NavigationBarComposables
import blog.buttonLinker
import blog.isBackVisible
import blogcategories.BlogCategoriesComposables
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import content.ContentItem
import kotlinx.coroutines.Dispatchers
import splash.isDefault
import splash.pendingDeepLink
import splash.remoteConfig

/**
 * first, second and third have no fixed type, and their meaning depends on kind; for example, kind
 * 6 holds the coroutine scope, the activity and the state in that order.
 */
class ScreenContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    // The first argument is ignored.
    constructor(unused: Int, kind: Int, first: Any?, second: Any?, third: Any?) :
        this(first, second, third, kind)

    /**
     * Moves scope into first and activity into second and fixes kind at 6, which matches the order
     * the splash branch reads them back in.
     */
    constructor(activity: SplashActivity, state: MutableState<Any?>, scope: C_2) :
        this(scope, activity, state, 6)

    /**
     * Every branch returns Unit, and any kind outside 0 to 11 falls through to the favourite-brand
     * icon branch at the end.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The splash and brand branches compare this by identity with the value from composer.M(),
        // and a match forces a new callback to be built.
        val empty = Composer.Empty
        when (kind) {
            0 -> {
                val scope = first as C_2
                val animatable = second as Animatable<Float, AnimationVector1D>
                val offsetState = third as FloatState
                val delta = p2 as Float
                // p1 is not used here; the drag delta p2, the captured animatable and offsetState
                // go into a new AnimateToDragOffsetCoroutine, which is handed with scope to F_2.B.
                ModulesComposeCalls.launch(scope, null, null, AnimateToDragOffsetCoroutine(animatable, delta, offsetState, null), 3)
                return Unit
            }
            1 -> {
                val viewModel = first as NotificationsViewModel
                val onBackPressed = second as () -> Unit
                val permissionState = third as PermissionState
                val composer = p1 as Composer
                val changed = p2 as Int
                // Worked flags: changed = 2 gives P(0, false), so the branch goes to composer.S(),
                // while changed = 3 gives P(1, true); every composer branch below opens with the
                // same test.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The theme is read from the current ThemeLocals.LocalThemeConfig rather than
                    // from the captured values, so it follows whatever config is provided above
                    // this call.
                    val notificationsTheme = (composer.consume(ThemeLocals.LocalThemeConfig) as ThemeConfig).notificationsTheme
                    // Only the content slot is filled, with a lambda built from the view model,
                    // back handler and permission state under kind 12; every other parameter gets
                    // a null, zero or false value.
                    ContentComposeCalls.Scaffold(
                        null, null, null, null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                        ComposeUtils.rememberLambda(
                            1966821303,
                            CommonComposableLambda(notificationsTheme, viewModel, onBackPressed, permissionState, 12),
                            composer
                        ),
                        composer, 0, 12582912, 131071
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val themeConfig = first as BlogTheme?
                val fragment = second as BlogFragment
                val contentState = third as State<Any?>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // A null themeConfig makes navigationBarTheme and leading both null, and a
                    // null leading selects the default icon branch below, just as an empty list
                    // does.
                    val navigationBarTheme = themeConfig?.navigationBar
                    val buttonLinker = fragment.buttonLinker
                    val leading = themeConfig?.navigationBar?.options?.leading
                    // Stays null when the theme's leading list has entries, so in that case
                    // NavigationBar receives no icon from this branch.
                    var navigationIcon: ComposableLambda? = null
                    // Without leading buttons of its own the bar gets a default navigation icon.
                    if (leading != null && !leading.isEmpty()) {
                        composer.startReplaceGroup(1457425180)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1456592334)
                        navigationIcon = ComposeUtils.rememberLambda(-511431211, NavigationComposableLambda(0, fragment, themeConfig), composer)
                        composer.endReplaceGroup()
                    }
                    // The actions slot closes over contentState, themeConfig and fragment, and the
                    // content slot gets themeConfig and contentState under kind 0; the icon
                    // argument may be null.
                    NavigationBarComposables.NavigationBar(
                        null, navigationBarTheme, buttonLinker, null, false, null, navigationIcon,
                        ComposeUtils.rememberLambda(-218285213, BlogActionsLambda(contentState, themeConfig, fragment), composer),
                        ComposeUtils.rememberLambda(-1626495964, BlogContentLambda(themeConfig, contentState, 0), composer),
                        composer, 113246208, 57
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val labelTheme = first as LabelTheme
                val str = second as String
                val onClick = third as () -> Unit
                // Kinds 3, 4, 8, 9 and 10 skip the flag test, ignore p2 and pass p1 on as n0.l
                // together with the captured values.
                UiHelpers.LabelButton(labelTheme, str, onClick, p1 as Composer, ComposeUtils.updateChangedFlags(1))
                return Unit
            }
            4 -> {
                val quantityDialogTheme = first as QuantityDialogTheme?
                val incrementClick = second as () -> Unit
                val decrementClick = third as () -> Unit
                // The increment handler comes from second and the decrement handler from third, in
                // the order they were captured.
                QuantityDialogs.QuantityDialog(quantityDialogTheme, incrementClick, decrementClick, p1 as Composer, ComposeUtils.updateChangedFlags(1))
                return Unit
            }
            5 -> {
                val themeStyle = first as ThemeStyle
                val header = second as String
                val handleClick = third as () -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Only the Euler style draws a bar and any other style adds nothing; both
                    // paths end at the single composer.p(false) that follows.
                    if (themeStyle.style == VennStyles.Euler) {
                        composer.startReplaceGroup(-1141740492)
                        // A null theme leaves storyTheme null, so the bar is drawn with a null
                        // navigationBar theme, while a non-null theme of another type fails this
                        // cast.
                        val storyTheme = themeStyle.theme as StoryTheme?
                        NavigationBarComposables.NavigationBar(
                            null, storyTheme?.navigationBar, null, null, false, null,
                            ComposeUtils.rememberLambda(493918729, ComponentComposableLambda(header, handleClick, themeStyle, 22), composer),
                            StoryComposableSingletons.navigationContent,
                            ComposeUtils.rememberLambda(-2087748281, NavigationBarContentLambda(themeStyle, 2), composer),
                            composer, 114819072, 61
                        )
                    } else {
                        composer.startReplaceGroup(-1144734410)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                // Follows the SplashActivity constructor's order, where first holds the scope and
                // second holds the activity.
                val activity = second as SplashActivity
                val state = third as State<Any?>
                val scope = first as C_2
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Box that fills the screen.
                    val fillElement = Modifier.fillMaxSize()
                    val measurePolicy = ComposeUtils.boxPolicy(Alignment.TopStart, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = ComposeUtils.materialize(composer, fillElement)
                    val constructor = ComposeUtils.nodeConstructor()
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.set(measurePolicy, ComposeUtils.setMeasurePolicy(), composer)
                    ComposeUtils.set(localMap, ComposeUtils.setLocals(), composer)
                    val setCompositeKeyHash = ComposeUtils.setKeyHash()
                    // Skips the hash write only when composer.O is false and composer.M() already
                    // equals the hash read at the start of this box.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposeUtils.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    ComposeUtils.set(modifier, ComposeUtils.setModifier(), composer)

                    // A bundled animation wins over the one named by the state.
                    val fileName = activity.assets.list("")?.firstOrNull { it == "splash_fragment_loading.json" }
                    if (fileName != null) {
                        composer.startReplaceGroup(1478492026)
                        val activityChanged = composer.changedInstance(activity)
                        var onFinished = composer.rememberedValue()
                        // The callback is rebuilt only when composer.i(activity) is true or
                        // composer.M() returned the empty marker, and otherwise the earlier object
                        // is reused; kind 0 marks the bundled-animation callback.
                        if (activityChanged || onFinished === empty) {
                            onFinished = SplashActivityCallback(activity, 0)
                            composer.updateRememberedValue(onFinished)
                        }
                        SplashComposables.LottieAssetAnimation(fileName, onFinished as () -> Unit, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1478796632)
                        // The URL is read from the state's current value on each pass rather than
                        // captured, so a later state can supply a different one.
                        val animationUrl = (state.value as SplashState).animationUrl
                        val activityChanged = composer.changedInstance(activity)
                        var onFinished = composer.rememberedValue()
                        if (activityChanged || onFinished === empty) {
                            // Same reuse rule as the bundled branch, but the callback is built
                            // with kind 1 for the remote animation.
                            onFinished = SplashActivityCallback(activity, 1)
                            composer.updateRememberedValue(onFinished)
                        }
                        SplashComposables.RemoteAnimation(animationUrl, onFinished as () -> Unit, composer, 0)
                        composer.endReplaceGroup()
                    }

                    val startEvent = (state.value as SplashState).startEvent
                    // getContentIfNotHandled is called only when startEvent is non-null; its
                    // result chooses the branch and is not used otherwise.
                    if (startEvent?.getContentIfNotHandled() == null) {
                        composer.startReplaceGroup(1479198577)
                    } else {
                        composer.startReplaceGroup(1479198578)
                        val viewModel = activity.viewModel
                        val applicationContext = activity.applicationContext
                        // The preload coroutine holds the view model and application context, and
                        // it is passed to F_2.B together with g0.i(viewModel) and Sp.d_2.b.
                        ModulesComposeCalls.launch(
                            viewModel.viewModelScope, Dispatchers.IO, null,
                            SplashPreloadCoroutine(viewModel, applicationContext, null), 2
                        )
                        // systemInfo is read once here and becomes one of the keys that decide
                        // whether the video callback is rebuilt.
                        val systemInfo = (activity.viewModel.configProvider as AppConfigRepository).appConfig().systemInfo
                        val splashVideo = (activity.viewModel.configProvider as AppConfigRepository).themeConfig().splashVideo
                        // Decides whether the splash video is shown before moving on.
                        val showVideo = if ((activity.viewModel.configProvider as AppConfigRepository).remoteConfig != null) {
                            ((splashVideo != null && !splashVideo.isDefault) ||
                                (activity.viewModel.configProvider as AppConfigRepository).appConfig()
                                    .screenConfigurations[ScreenConfigurations.StartScreen] != null) &&
                                ((splashVideo != null && !splashVideo.displayOnlyOnFirstInstall) ||
                                    !(activity.viewModel.preferences as AppPreferences).sharedPreferences
                                        .getBoolean("onboardingDone", false)) &&
                                (activity.viewModel.preferences as AppPreferences).pendingDeepLink() == null
                        } else {
                            // Worked case without remote config: a set video,
                            // displayOnlyOnFirstInstall false and onboardingDone still false give
                            // true; a null splashVideo or a null video gives false through the
                            // safe call.
                            splashVideo?.video != null &&
                                !splashVideo.displayOnlyOnFirstInstall &&
                                !(activity.viewModel.preferences as AppPreferences).sharedPreferences
                                    .getBoolean("onboardingDone", false)
                        }
                        val configProvider = activity.viewModel.configProvider
                        val mediaSource = activity.viewModel.mediaSource
                        // Kotlin's infix or evaluates all four composer checks even after one is
                        // true, unlike ||; any true result rebuilds the video callback.
                        val invalid = composer.changed(showVideo) or composer.changedInstance(scope) or composer.changedInstance(activity) or composer.changedInstance(systemInfo)
                        var onVideoFinished = composer.rememberedValue()
                        if (invalid || onVideoFinished === empty) {
                            onVideoFinished = SplashVideoFinishedCallback(showVideo, scope, activity, systemInfo)
                            composer.updateRememberedValue(onVideoFinished)
                        }
                        // The same showVideo value goes both to SplashVideo and into the finished
                        // callback, so the two always see one decision.
                        SplashComposables.SplashVideo(configProvider, mediaSource, showVideo, onVideoFinished as () -> Unit, composer, 0)
                        // This runs after showVideo has been computed, so the onboardingDone value
                        // read above is the one from before this putBoolean call.
                        UiHelpers.putBoolean(
                            (activity.viewModel.preferences as AppPreferences).sharedPreferences,
                            "onboardingDone",
                            true
                        )
                    }
                    composer.endReplaceGroup()

                    // Checked on every pass, whether or not startEvent fired; a destination is
                    // acted on only when getContentIfNotHandled returns it.
                    val navigationEvent = (state.value as SplashState).navigationEvent
                    if (navigationEvent != null) {
                        val destination = navigationEvent.getContentIfNotHandled()
                        if (destination != null) {
                            val type = destination.type
                            when (type) {
                                // Url destinations open destination.value as a link; every other
                                // type opens a screen identified by type.name, the declared
                                // constant name.
                                DestinationType.Url -> {
                                    RouterExtensions.openLink(
                                        activity.router, destination.value, null, false, false, false, null, false, 1022
                                    )
                                }
                                else -> {
                                    RouterExtensions.openScreen(activity.router, type.name, destination.value, 4)
                                }
                            }
                        }
                    }

                    val systemInfoEvent = (state.value as SplashState).systemInfoEvent
                    // Only the presence of the event's content is checked, and the system info
                    // passed on is read fresh from the config rather than taken from the event.
                    if (systemInfoEvent != null && systemInfoEvent.getContentIfNotHandled() != null) {
                        activity.checkSystemInfo(
                            (activity.viewModel.configProvider as AppConfigRepository).appConfig().systemInfo
                        )
                    }
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val themeConfig = first as BlogTheme?
                val fragment = second as BlogCategoryFragment
                val topic = third as String
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val navigationBarTheme = themeConfig?.navigationBar
                    val buttonLinker = fragment.buttonLinker
                    var navigationIcon: ComposableLambda? = null
                    // The == true test treats both a false and a null value as hidden, so in
                    // either case no back icon is built.
                    if (fragment.isBackVisible.value == true) {
                        composer.startReplaceGroup(1628177953)
                        navigationIcon = ComposeUtils.rememberLambda(1979084634, NavigationBarContentLambda(fragment, 3), composer)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1628866649)
                        composer.endReplaceGroup()
                    }
                    // topic reaches NavigationBar only through this content lambda, which also
                    // carries themeConfig.
                    val content = ComposeUtils.rememberLambda(771130835, NavigationComposableLambda(themeConfig, topic), composer)
                    NavigationBarComposables.NavigationBar(
                        null, navigationBarTheme, buttonLinker, null, false, null, navigationIcon,
                        BlogCategoryComposableSingletons.navigationContent, content, composer, 113246208, 57
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val list = first as BlogCategoriesState
                val theme = second as BlogThemeCategories
                val modifier = third as Modifier
                BlogCategoriesComposables.CategoriesList(list, theme, modifier, p1 as Composer, ComposeUtils.updateChangedFlags(1))
                return Unit
            }
            9 -> {
                val list = first as List<String?>
                val themeConfig = second as BlogThemeCategories?
                val view = third as View
                BlogCategoriesComposables.CategoryNames(list, themeConfig, view, p1 as Composer, ComposeUtils.updateChangedFlags(513))
                return Unit
            }
            10 -> {
                val item = first as ContentItem
                val title = second as String
                val subtitle = third as String
                ContentComposables.ContentItemView(item, title, subtitle, p1 as Composer, ComposeUtils.updateChangedFlags(1))
                return Unit
            }
            11 -> {
                val venn = first as VennStyles
                val handleGoBack = second as Function1<Any?, Unit>
                val notifyOrder = third as () -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // ordersTheme is looked up in the config's map by the captured style; a style
                    // with no entry gives null, which leaves the bar theme null and selects the
                    // default icon.
                    val ordersTheme = (composer.consume(ThemeLocals.LocalThemeConfig) as ThemeConfig).ordersTheme[venn]
                    val navigationBarTheme = ordersTheme?.navigationBar
                    val leading = ordersTheme?.navigationBar?.options?.leading
                    var navigationIcon: ComposableLambda? = null
                    // Without leading buttons of its own the bar gets a default navigation icon.
                    if (leading != null && !leading.isEmpty()) {
                        composer.startReplaceGroup(473955148)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(473373154)
                        // The default icon closes over notifyOrder and ordersTheme, while
                        // handleGoBack goes to NavigationBar's fourth argument instead.
                        navigationIcon = ComposeUtils.rememberLambda(761732621, NavigationComposableLambda(5, notifyOrder, ordersTheme), composer)
                        composer.endReplaceGroup()
                    }
                    val content = ComposeUtils.rememberLambda(-2007615052, NavigationBarContentLambda(ordersTheme, 6), composer)
                    NavigationBarComposables.NavigationBar(
                        null, navigationBarTheme, null, handleGoBack, false, null, navigationIcon,
                        OrdersComposableSingletons.navigationContent, content, composer, 113246208, 53
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Handles every kind not matched above, including negative values and anything
                // above 11.
                val theme = first as FavouriteBrandsTheme?
                val onBrandClicked = second as Function1<Any?, Unit>
                val brand = third as BrandItem
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // A null anywhere along theme, list, cell or icon leaves padding null, and
                    // that null is passed to ModifierExtensions.padding unchanged.
                    val padding = theme?.list?.cell?.icon?.padding
                    val paddedModifier = ModifierExtensions.padding(Modifier, padding)
                    // Both composer checks always run because of the infix or; the click lambda is
                    // rebuilt if either is true or if composer.M() gave the empty marker.
                    val invalid = composer.changed(onBrandClicked) or composer.changedInstance(brand)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        onClick = BrandClickLambda(onBrandClicked, brand, 3)
                        composer.updateRememberedValue(onClick)
                    }
                    // onClick holds either the new BrandClickLambda or the earlier object from
                    // composer.M(), cast to a no-argument function before it is attached.
                    val modifier = ClickModifiers.clickable(paddedModifier, onClick as () -> Unit)
                    ListingComposeCalls.Image(
                        UiKitComposeCalls.painterResource(2131231853, composer, 6), null, modifier, null, null, 0.0f, null, composer, 48, 120
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
