/*
 * Dispatches one Function3 object to one of thirty branches, chosen by the lambdaIndex fixed at
 * construction, and each branch casts captured to its own type. Most branches are composable
 * bodies. Modifier branches take a modifier in p1 and the composer in p2, and return a new
 * modifier. Content branches take the composer in p2 and an Int of change flags in p3, emit UI and
 * return Unit. The remaining branches forward a Throwable, act on a mutex or semaphore, or wire a
 * view model's flows into a pipeline. Callers must pass the argument types each branch casts to,
 * or a ClassCastException is thrown.
 */
@file:OptIn(InternalComposeApi::class, ExperimentalMaterial3Api::class)

package app.bundle

import kotlinx.coroutines.Dispatchers as Q_2
import viewmodels.readOnlyState as n0_2
import androidx.lifecycle.viewModelScope
import background.BackgroundModifiers
import app.ui.border.BorderModifiers
import callbacks.CallbackLambda
import click.ClickModifiers
import app.ui.helpers2.UiHelpers as ColorParser
import com.dorravex.model.config.AddressesTheme
import com.dorravex.model.config.BundleCellItemTheme
import com.dorravex.model.config.BundleTheme
import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.shared.ImageConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.account.AccountThemeHeader
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.basket.BasketInfoBarTheme
import com.dorravex.model.theme.filter.FiltersTheme
import com.dorravex.model.theme.settings.SettingsTheme
import com.dorravex.model.theme.shop.ShopTheme
import com.dorravex.model.theme.storeAvailability.StoreStockCheckerTheme
import com.dorravex.model.theme.storelocation.StoreLocationsTheme
import com.dorravex.model.vlayout.BaseStyleButton
import com.dorravex.model.vlayout.VDoubleLabel
import com.dorravex.model.vlayout.VHorizontalStackButton
import com.dorravex.model.vlayout.VImageCarouselImageConfig
import com.dorravex.model.vlayout.VImageWithPadding
import com.dorravex.model.vlayout.VRelatedProductsGrid
import compose.ComposeFunctions
import data.CombinedFlow
import data.ContentRepository
import app.bundle.IconButtonCalls as u0_2
import app.bundle.DatePickerCalls as h1_2
import androidx.compose.material3.DatePickerState as j1_2
import labels.LabelRenderer
import labeltheme.LabelThemes
import loading.LoadingIndicators
import navigation.NavigationComposables
import navigation.NavigationController
import padding.PaddingModifiers
import resources.ResourceGroups
import screens.ScreenController
import app.theme.ThemeLocals
import viewmodels.ClickCallback
import viewmodels.CollectBlock
import viewmodels.CombineBlock
import viewmodels.ContentViewModel
import zoom.ZoomGestureHandler
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import runtime.ComposeUtils
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import net.engawapg.lib.zoomable.ZoomState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import coroutinelambdas.MutexImplFields
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn

// Compiled composable and coroutine callbacks, selected by lambdaIndex.
class ComposeLambda(val captured: Any?, val lambdaIndex: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Pins lambdaIndex to 14, so invoke on an object built this way always takes the mutex branch,
     * and only the mutex is stored in captured.
     */
    constructor(mutex: Mutex, owner: Any?) : this(captured = mutex, lambdaIndex = 14)

    /**
     * The meaning of p1, p2 and p3 depends on the branch. Arguments a branch does not read are
     * ignored, so for example the content branches never look at p1.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // These three values are read on every call, whichever branch runs, and are shared by the
        // branches that need a shape, the empty-slot marker or the base modifier.
        val rectangleShape = RectangleShape
        val emptyValue = Composer.Empty
        val modifierCompanion = Modifier
        // Any lambdaIndex outside 0 to 28, including negative values, falls into the final else
        // branch, which treats captured as the date picker state.
        return when (lambdaIndex) {
            0 -> {
                val bundleTheme = captured as BundleTheme?
                val changed = p3 as Int
                val composer = p2 as Composer
                // The body runs only when composer.P is true, and its second argument is the bit
                // test on changed. For changed = 16, 16 and 0x11 is 16, so the test is false. For
                // changed = 17 the result is 17, so the test is true. When composer.P is false,
                // the else branch calls composer.S instead of emitting anything.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // emits a row node and applies its measure policy, locals and modifier
                    val measurePolicy = ComposeUtils.columnPolicy(Arrangement.Center, Alignment.CenterHorizontally, composer, 54)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposeUtils.materialize(composer, modifierCompanion)
                    val factory = ComposeUtils.nodeConstructor()
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.set(measurePolicy, ComposeUtils.setMeasurePolicy(), composer)
                    ComposeUtils.set(localMap, ComposeUtils.setLocals(), composer)
                    val setKeyHash = ComposeUtils.setKeyHash()
                    // The key hash is written when composer.O is set, or when the stored value
                    // differs from keyHash. For example, a stored 5 against a keyHash of 7
                    // triggers A0.a_2.v, while an equal stored value skips it.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeUtils.set(materialized, ComposeUtils.setModifier(), composer)
                    // The button caption comes from a string resource and is not taken from the
                    // theme. Only the styling comes from bundleTheme, and if any link in that
                    // chain is null, null is passed as the label theme.
                    val text = ComposeFunctions.stringResource(composer, 2131952259)
                    val labelTheme = bundleTheme?.stickCta?.button?.addToCart
                    LabelRenderer.themedText(null, null, 0, 0, text, labelTheme, null, null, null, null, false, 0, null,
                            composer, 0, 0, 32719)
                    // composer.p(true) closes the row opened above, after its only child, the
                    // themed text, has been emitted.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val focusRequester = captured as FocusRequester?
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(1409326632)
                // focusRequester must be non-null, because !! throws a NullPointerException when
                // captured is null.
                val result = modifier.focusRequester(focusRequester!!)
                // Every modifier branch pairs its opening composer.Y call with composer.p(false)
                // before returning, so any change here must keep that pairing.
                composer.endReplaceGroup()
                result
            }
            2 -> {
                val cellTheme = captured as BundleCellItemTheme?
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(-187415927)
                // Width and corner radius each fall back to 0f when any link in the chain is null.
                // For example, a borderStyle with width 2 and no cornerRadius gives a 2f border on
                // a shape with radius 0f.
                val borderWidth = cellTheme?.image?.borderStyle?.width?.toFloat() ?: 0f
                val cornerRadius = cellTheme?.image?.borderStyle?.cornerRadius?.toFloat() ?: 0f
                val shape = RoundedCornerShape(cornerRadius.dp)
                val borderColor = cellTheme?.image?.borderStyle?.color
                val result = ComposeFunctions.border(modifier, borderWidth,
                        Color(ColorParser.parseColor(-16777216, borderColor)), shape)
                composer.endReplaceGroup()
                result
            }
            3 -> {
                val stockTheme = captured as StoreStockCheckerTheme?
                val changed = p3 as Int
                val composer = p2 as Composer
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The label fills the full available width, with fraction 1.0f, before the
                    // theme styling is applied.
                    val fillModifier = modifierCompanion.fillMaxWidth(1.0f)
                    val text = stockTheme?.navigationBar?.title?.text
                    val title = stockTheme?.navigationBar?.title
                    LabelRenderer.themedLabel(fillModifier, null, 0, 0, null, text, title, null, null, null, null, 0,
                            null, false, null, null, composer, 6, 0, 65438)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val content = captured as (Any?, Int) -> Any?
                // Only the composer in p2 is forwarded, together with a literal 0, and p1 and p3
                // are dropped.
                content.invoke(p2, 0)
                Unit
            }
            5 -> {
                val shopTheme = captured as ShopTheme
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(-593415073)
                val list = shopTheme.list
                // A null list theme passes a null background colour to
                // BackgroundModifiers.background, together with the shared rectangle shape.
                val result = BackgroundModifiers.background(modifier, list?.backgroundColor, rectangleShape)
                composer.endReplaceGroup()
                result
            }
            6 -> {
                val header = captured as AccountThemeHeader
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(-1552431306)
                // The colour is read through three nullable steps, and any missing link yields
                // null before it is parsed.
                val backgroundColor = header.loginSignupPrompt?.backgroundColor?.color
                val result = modifier.background(
                        Color(ColorParser.parseColor(-16777216, backgroundColor)), rectangleShape)
                composer.endReplaceGroup()
                result
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val handler = captured as (Throwable) -> Unit
                // p1 must be a Throwable, and whatever the handler throws reaches the caller of
                // invoke.
                handler.invoke(p1 as Throwable)
                Unit
            }
            8 -> {
                val state = captured as ProductState
                val changed = p3 as Int
                val composer = p2 as Composer
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // One themed text is emitted per overlay tag, in list order, and an empty tag
                    // list emits nothing.
                    for (tag in state.imageOverlayTags) {
                        LabelRenderer.themedText(null, null, 0, 0, tag.label, tag.theme, null, null, null, null,
                                false, 0, null, composer, 0, 0, 32719)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                val config = captured as ImageConfig
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(-894482945)
                // The image width must be set, because a null width throws a NullPointerException
                // instead of leaving the width unconstrained.
                val width = config.width!!
                val result = modifier.width(width.toFloat().dp)
                composer.endReplaceGroup()
                result
            }
            10 -> {
                val settingsTheme = captured as SettingsTheme
                val changed = p3 as Int
                val composer = p2 as Composer
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val fillModifier = modifierCompanion.fillMaxWidth(1.0f)
                    var text = settingsTheme.navigationBar?.title?.text
                    // When the theme gives no title text, the fallback string comes from a
                    // resource through ResourceGroups.groupedString. Both branches make a keyed
                    // call on composer with a different key, so the two text sources stay under
                    // distinct keys.
                    if (text == null) {
                        text = ResourceGroups.groupedString(composer, 1218431700, 2131953660, composer, false)
                    } else {
                        composer.startReplaceGroup(1218430336)
                        composer.endReplaceGroup()
                    }
                    val navigationBar = settingsTheme.navigationBar
                    // The title theme is still passed when only the text came from the resource,
                    // so the fallback string is styled by whatever theme exists, or by null.
                    LabelRenderer.themedLabel(fillModifier, null, 0, 0, null, text, navigationBar?.title, null, null,
                            null, null, 0, null, false, null, null, composer, 6, 0, 65438)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val filtersTheme = captured as FiltersTheme?
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(1103421999)
                val borderStyle = filtersTheme?.activeFiltersStack?.borderStyle
                // withOptionalBorder receives null when the filters theme or its stack is missing,
                // unlike withBorder in the related products branch.
                val result = BorderModifiers.withOptionalBorder(modifier, borderStyle)
                composer.endReplaceGroup()
                result
            }
            12 -> {
                val controller = captured as NavigationController
                val changed = p3 as Int
                val composer = p2 as Composer
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The click callback is reused from the composer slot and is rebuilt only when
                    // the controller instance changed or the slot still holds the empty marker.
                    // This keeps the same lambda object across recompositions with the same
                    // controller.
                    val instanceChanged = composer.changedInstance(controller)
                    var onClick = composer.rememberedValue()
                    if (instanceChanged || onClick == emptyValue) {
                        onClick = CallbackLambda(controller, 16)
                        composer.updateRememberedValue(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    u0_2.a(24576, onClick as () -> Unit, composer, NavigationComposables.navigationIcon, null, false)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                val locationsTheme = captured as StoreLocationsTheme?
                val changed = p3 as Int
                val composer = p2 as Composer
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // A missing title text is replaced with the literal shown here, so themedText
                    // always receives a non-null string.
                    val text = locationsTheme?.navigationBar?.title?.text ?: ""
                    val title = locationsTheme?.navigationBar?.title
                    LabelRenderer.themedText(null, null, 0, 0, text, title, null, null, null, null, false, 0, null,
                            composer, 0, 0, 32719)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                val mutex = captured as Mutex
                // The field reset and the call on the mutex run in this order, with null as the
                // argument to both.
                MutexImplFields.h.set(mutex, null)
                mutex.unlock(null)
                Unit
            }
            15 -> {
                val semaphore = captured as Semaphore
                // The whole branch is this one call on the semaphore, and the result is always
                // Unit.
                semaphore.release()
                Unit
            }
            16 -> {
                val viewModel = captured as ContentViewModel
                val first = p1 as String
                val flow = p2 as Flow<*>
                val second = p3 as String
                // Three flows are combined in this order: the flow passed in p2, the repository's
                // observed flow and the view model's state wrapped by n0_2. CombineBlock also
                // captures both strings from p1 and p3.
                val repositoryFlow = (viewModel.repository as ContentRepository).observe()
                val wrappedState = n0_2(viewModel.state)
                val block = CombineBlock(viewModel, first, second, null)
                val flows = arrayOf<Flow<*>>(flow, repositoryFlow, wrappedState)
                // Each invocation builds a new combined pipeline, so calling this branch twice
                // with the same strings sets up two independent pipelines.
                val combined = CombinedFlow(flows, block)
                Q_2.IO
                val distinct = combined.flowOn(Q_2.IO).distinctUntilChanged()
                val collectBlock = CollectBlock(3, null, 0)
                // The pipeline is paired with CollectBlock and handed to Mp.B_2.w together with
                // viewModelScope, which ties it to the view model's scope and not to the caller's.
                distinct.onEach(collectBlock).launchIn(viewModel.viewModelScope)
                Unit
            }
            17 -> {
                val label = captured as VDoubleLabel
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(-2039840967)
                // The label height must be non-null, and a missing height throws instead of
                // leaving the height unconstrained.
                val height = label.height!!
                val result = modifier.height(height.toFloat().dp)
                composer.endReplaceGroup()
                result
            }
            18 -> {
                val button: BaseStyleButton = captured as VHorizontalStackButton
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(2101884483)
                val width = button.width
                // Unlike the image branches, a missing button width falls back to 0f here instead
                // of throwing.
                val result = modifier.width((width?.toFloat() ?: 0f).dp)
                composer.endReplaceGroup()
                result
            }
            19 -> {
                val config = captured as VImageCarouselImageConfig
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(1331757262)
                // imageWidth is read without a null check because the code accesses it as a
                // non-null value.
                val result = modifier.width(config.imageWidth.toFloat().dp)
                composer.endReplaceGroup()
                result
            }
            20 -> {
                val image = captured as VImageWithPadding
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(898567765)
                // fixedWidth must be set, and a null value throws a NullPointerException.
                val fixedWidth = image.fixedWidth!!
                val result = modifier.width(fixedWidth.toFloat().dp)
                composer.endReplaceGroup()
                result
            }
            21 -> {
                val grid = captured as VRelatedProductsGrid
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(1318942850)
                // The selected border is applied as given, with no null-based fallback in this
                // branch.
                val result = BorderModifiers.withBorder(modifier, grid.selectedBorder)
                composer.endReplaceGroup()
                result
            }
            22 -> {
                val addressesTheme = captured as AddressesTheme?
                val changed = p3 as Int
                val composer = p2 as Composer
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val fillModifier = modifierCompanion.fillMaxWidth(1.0f)
                    var text = addressesTheme?.navigationBar?.title?.text
                    if (text == null) {
                        // As in the settings branch, a null title text is replaced by a grouped
                        // resource string, and the else branch makes a keyed Y/p pair with its own
                        // key.
                        text = ResourceGroups.groupedString(composer, 1079410024, 2131951665, composer, false)
                    } else {
                        composer.startReplaceGroup(1079408877)
                        composer.endReplaceGroup()
                    }
                    // Unlike the other title branches, a missing title theme falls back to
                    // LabelThemes.defaultTitle, so the label always gets a non-null theme.
                    val title = addressesTheme?.navigationBar?.title ?: LabelThemes.defaultTitle
                    // The label is called with 2 and 1 in its third and fourth arguments and
                    // different flag constants, in place of the 0, 0 used by the other title
                    // branches.
                    LabelRenderer.themedLabel(fillModifier, null, 2, 1, null, text, title, null, null, null, null, 0,
                            null, false, null, null, composer, 3462, 0, 65426)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            23 -> {
                val controller = captured as ScreenController
                val changed = p3 as Int
                val composer = p2 as Composer
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The icon is a fixed 28-unit square, and the click modifier is added on top
                    // of that size.
                    val sized = modifierCompanion.size(28f.dp)
                    val instanceChanged = composer.changedInstance(controller)
                    var onClick = composer.rememberedValue()
                    if (instanceChanged || onClick == emptyValue) {
                        // The callback is rebuilt only when the controller changed or the slot was
                        // empty, using ClickCallback with index 12 over this controller.
                        onClick = ClickCallback(controller, 12)
                        composer.updateRememberedValue(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val clickable = ClickModifiers.clickable(sized, onClick as () -> Unit)
                    // The drawable is looked up by resource id through the composer and drawn with
                    // the clickable, sized modifier. The second argument, null, is passed in the
                    // content-description position.
                    ComposeFunctions.drawableImage(2131231757, null, clickable, null, null,
                            0.0f, null, composer, 48, 120)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            24 -> {
                val infoBarTheme = captured as BasketInfoBarTheme?
                val composer = p2 as Composer
                // The theme padding is applied first, and then a fixed 8f is added in the second
                // slot, with 13 as the flags argument. A null infoBarTheme passes null padding to
                // PaddingModifiers.padding.
                val padded = paddingWithMask(
                        PaddingModifiers.padding(modifierCompanion, infoBarTheme?.padding), 0.0f, 8f, 0.0f, 0.0f, 13)
                // emits a row node and applies its measure policy, locals and modifier
                val measurePolicy = ComposeUtils.columnPolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = ComposeUtils.materialize(composer, padded)
                val factory = ComposeUtils.nodeConstructor()
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeUtils.set(measurePolicy, ComposeUtils.setMeasurePolicy(), composer)
                ComposeUtils.set(localMap, ComposeUtils.setLocals(), composer)
                val setKeyHash = ComposeUtils.setKeyHash()
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeUtils.set(materialized, ComposeUtils.setModifier(), composer)
                // The indicator colour is read from the ThemeConfig provided through
                // localThemeConfig, and the cast fails if something other than a ThemeConfig is
                // provided there.
                val themeConfig = composer.consume(ThemeLocals.localThemeConfig) as ThemeConfig
                LoadingIndicators.loadingIndicator(null, themeConfig.loadingIndicatorColor.color, composer, 0, 1)
                composer.endNode()
                Unit
            }
            25 -> {
                val passwordTheme = captured as StorePasswordTheme
                val changed = p3 as Int
                val composer = p2 as Composer
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val fillModifier = modifierCompanion.fillMaxWidth(1.0f)
                    val text = passwordTheme.passwordTitle?.text ?: ""
                    LabelRenderer.themedLabel(fillModifier, null, 0, 0, null, text, passwordTheme.passwordTitle, null,
                            null, null, null, 0, null, false, null, null, composer, 6, 0, 65438)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            26 -> {
                val color = captured as String?
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(-540995976)
                // The colour must be non-null. The result is a border on the bottom edge only,
                // with width 1 and this colour.
                val innerStyle = BorderStyle(color = color!!, width = 1)
                val result = BorderModifiers.withBorder(modifier, BorderStyle(bottom = innerStyle))
                composer.endReplaceGroup()
                result
            }
            27 -> {
                val scope = captured as CoroutineScope
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(528711783)
                composer.startReplaceGroup(-1217676006)
                // The decay value is computed on every call, but it is used only the first time,
                // when the zoom state slot is empty. After that the remembered state is reused and
                // never rebuilt from a new decay.
                val decay = exponentialDecay<Float>()
                composer.startReplaceGroup(1849434622)
                var remembered = composer.rememberedValue()
                if (remembered == emptyValue) {
                    remembered = ZoomState(velocityDecay = decay)
                    composer.updateRememberedValue(remembered)
                }
                val zoomState = remembered as ZoomState
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                // Both checks always run, because or does not short-circuit. The gesture handler
                // is rebuilt when either the zoom state or the scope changes, or when its slot is
                // empty.
                val inputsChanged = composer.changed(zoomState) or composer.changedInstance(scope)
                var gestureHandler = composer.rememberedValue()
                if (inputsChanged || gestureHandler == emptyValue) {
                    gestureHandler = ZoomGestureHandler(zoomState, scope, null)
                    composer.updateRememberedValue(gestureHandler)
                }
                @Suppress("UNCHECKED_CAST")
                val result = zoomableWith(modifier, zoomState,
                        gestureHandler as Function2<Any?, Any?, Any?>)
                // Three composer.Y calls open in this branch and three composer.p(false) calls
                // close them: two after the remembered state and one here.
                composer.endReplaceGroup()
                result
            }
            28 -> {
                val padding = captured as Padding
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(368156411)
                // The padding is applied from the captured value alone, with no theme lookup.
                val result = PaddingModifiers.padding(modifier, padding)
                composer.endReplaceGroup()
                result
            }
            else -> {
                val datePickerState = captured as j1_2
                val changed = p3 as Int
                val composer = p2 as Composer
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The date picker composable gets the captured state with every other
                    // parameter left at its default, selected by the mask 126 and flags 0.
                    h1_2.b(datePickerState, null, null, null, null, false, null, composer, 0, 126)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
