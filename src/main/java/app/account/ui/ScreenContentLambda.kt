/*
 * Seven composable bodies share one class, and caseIndex picks which one runs: the five
 * constructor captures and the three invoke arguments are cast to whatever that case needs, with
 * p2 always the composer and p3 always the Int change flags. Every case first passes its flags to
 * composer.P and calls composer.S instead of drawing when that returns false. Layout nodes are
 * built by one fixed sequence of composer calls, repeated for each Box, Column or Row. Callback
 * lambdas are cached the same way throughout: composer.M() is read and a new lambda is built and
 * handed to composer.j0 only when a tracked input changed or M returned the marker k_2.a. Objects
 * exposing a mutable value (a0_2, W0_2) are passed into those lambdas, so reads and writes there
 * reach the same holders the creator of this object owns.
 */
package app.account.ui

import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope as C_2
import androidx.compose.foundation.layout.Arrangement as m
import runtime.ComposeUtils
import androidx.compose.foundation.layout.PaddingValues as s0_2
import androidx.compose.foundation.layout.BoxScope as y_2
import androidx.compose.ui.unit.dp
import app.account.ProfileViewState as AccountScreenState
import app.address.ConfirmAddressDeletion as ActionLambda
import app.actions.PasswordActionLambda
import app.navigation.ScreenStateLambda as AddressListLambda
import app.align.alignWithin
import app.booking.BookingSheetLambda
import app.booking.BookingViewModel
import java.time.LocalDate as CalendarSelection
import app.cell.CellThemeLambda
import app.cellscope.CellScopeLambda
import app.config.InfoConfigProvider as DefaultConfigProvider
import app.customer.CustomerOverlayLambda
import app.compose.bridge.AccountComposeCalls.BookingCalendar
import app.compose.bridge.AccountComposeCalls.ConfirmDialog
import app.groups.endGroups
import app.address.AddressViewModel as AddressListHandler
import app.header.HeaderImageContentLambda
import app.compose.bridge.AccountComposeCalls.OverlayLabelsBox
import app.compose.bridge.AccountComposeCalls.ThemedLazyColumn
import app.compose.bridge.AccountComposeCalls.ThemedLazyRow
import app.ui.locals.LocalConfig as LocalConfigProvider
import app.ui.locals.LocalInfoConfig
import app.theme.ThemeLocals.LocalThemeConfig
import app.ui.modifiers.padding as withMargin
import app.ui.modifiers.noRippleClickable as clickableAction
import runtime.ComposeUtils.updateKeyHash as updateCompositeKeyHash
import app.options.OptionsGridLambda
import app.compose.bridge.AccountComposeCalls.ProfileHeaderOverlay
import app.password.StorePasswordHandler
import app.helpers2.AppHelpers.Companion.swipeableImageGallery as ProductImageSwiper
import app.compose.bridge.AccountComposeCalls.resourceString
import app.quantity.QuantityLambda
import app.selection.OptionsRowLambda
import app.selectors.QuantityLabelLambda
import app.selectors.SelectionLambda
import app.address.CloseAddressDialog as StateLambda
import labels.LabelRenderer.LabelWithDefaults as ThemedButton
import labels.LabelRenderer.TextLabel as ThemedLabel
import app.ui.content.CornerTagLambda
import com.dorravex.model.config.AddressListTheme
import com.dorravex.model.config.Customer
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.shared.OptionsSelectorItem
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.account.AccountThemeHeader
import com.dorravex.model.theme.booking.BookingTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import com.dorravex.model.theme.subscription.SubscriptionSelectorTheme
import com.dorravex.model.vlayout.VOptionsSelector
import com.dorravex.model.vlayout.VSingleVariationSelectorType
import androidx.compose.material.ModalBottomSheetState as Z0_2
import app.compose.bridge.AccountComposeCalls
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlin.jvm.functions.Function3 as l
import androidx.compose.runtime.State as W0_2
import androidx.compose.runtime.MutableState as a0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as p_2
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.unit.Dp
import coil.ImageLoader
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import app.account.ui.ThemeComposableLambda as HeaderImageLambda

// Composable content lambdas; [caseIndex] selects which body runs.
class ScreenContentLambda(
    @JvmField val capture0: Any?,
    @JvmField val capture1: Any?,
    @JvmField val capture2: Any?,
    @JvmField val capture3: Any?,
    @JvmField val capture4: Any?,
    @JvmField val caseIndex: Int,
) : l<Any?, Any?, Any?, Any?> {

    /**
     * Always returns Unit. The casts throw ClassCastException when the captures do not match the
     * types the chosen case expects. Any caseIndex outside 0 to 6, including negative values, runs
     * the booking sheet body in the else branch.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        // The layout helpers below extend this starting modifier, so every chain in every case
        // begins from the same value.
        val modifier: Modifier = Modifier
        // The cached-lambda checks compare composer.M() to this value by identity (===). Equality
        // would not do, because a cached lambda is only reused when it is this very object.
        val empty = Composer.Empty
        return when (caseIndex) {
            // Account header: profile image with overlay and membership details
            0 -> {
                // Only customer is nullable among these captures. When it is null, the name,
                // membership number and member-since labels get empty text, and the image falls
                // back to header.image.
                val customer = capture0 as Customer?
                val header = capture1 as AccountThemeHeader
                val theme = capture2 as AccountTheme
                val state = capture3 as AccountScreenState
                val imageLoader = capture4 as ImageLoader
                val changed = p3 as Int
                val composer = p2 as p_2
                // Bit 1 of changed and the test on mask 0x11 decide whether the body runs. For
                // changed = 16, 16 and 0x11 is 16, so the second argument is false. For changed =
                // 17 the masked value is 17, so it is true.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val profileHeaderImages = (composer.consume(LocalConfigProvider) as DefaultConfigProvider).getInfoConfig()
                        .profileHeaderImages
                    // Picks the first configured header image whose tag appears in the customer's
                    // tags. With tags ["vip"] and images tagged "gold" then "vip", the "vip" image
                    // wins. A null customer or null tags never match.
                    val matchedImage = profileHeaderImages.firstOrNull { image ->
                        customer != null && customer.tags?.contains(image.tag) == true
                    }
                    // With no tag match, the first configured image is used, even when it carries
                    // an unrelated tag. If the list is empty, headerImage is null.
                    val headerImage = matchedImage ?: profileHeaderImages.firstOrNull()
                    val topCenter = Alignment.Center
                    val fillWidth = modifier.fillMaxWidth(1.0f)
                    val boxPolicy = ComposeUtils.boxPolicy(topCenter, false)
                    // This key hash is read before composer.m() and the modifier step, and checked
                    // against composer.M() at 132. The same read, compare and update steps are
                    // repeated for every node in this file.
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxModifier = ComposeUtils.materialize(composer, fillWidth)
                    val nodeConstructor = ComposeUtils.nodeConstructor()
                    // Node setup runs in the same order for every layout in this file:
                    // composer.c0, then composer.l with the constructor when composer.O is true or
                    // composer.m0 otherwise, then measure policy, locals, key hash and finally
                    // modifier. The other nodes copy this order step for step.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUtils.setMeasurePolicy()
                    ComposeUtils.set(boxPolicy, setMeasurePolicy, composer)
                    val setLocals = ComposeUtils.setLocals()
                    ComposeUtils.set(boxLocals, setLocals, composer)
                    val setKeyHash = ComposeUtils.setKeyHash()
                    // updateCompositeKeyHash only runs when composer.O is true or when the stored
                    // value differs from the hash read at 117. An unchanged hash skips it.
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUtils.setModifier()
                    ComposeUtils.set(boxModifier, setModifier, composer)
                    // Nothing is drawn in the image area when neither the chosen image nor the
                    // theme's header image has a URL. The details section below can still appear.
                    if (headerImage?.url == null && header.image?.url == null) {
                        composer.startReplaceGroup(1850678586)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1857149278)
                        // The image is hidden only when hideImageOnSignup is exactly true and
                        // there is no customer. A null flag counts as false.
                        val showImage = !(theme.hideImageOnSignup == true && customer == null)
                        // Without a customer the theme's header.image URL is used even if a tagged
                        // image matched. With a customer, the tagged or first image wins and
                        // header.image is the fallback.
                        val imageUrl = if (customer == null) {
                            header.image?.url
                        } else {
                            headerImage?.url ?: header.image?.url
                        }
                        if (showImage && imageUrl != null) {
                            composer.startReplaceGroup(1857847119)
                            // A non-null overlayConfig routes the image through
                            // ProfileHeaderOverlay, which also receives the customer and
                            // state.overlayData. Otherwise OverlayLabelsBox draws
                            // header.overlayLabels with a customer overlay built from the same
                            // customer and state.
                            if (header.overlayConfig != null) {
                                composer.startReplaceGroup(1857828147)
                                ProfileHeaderOverlay(
                                    modifier.fillMaxWidth(1.0f)
                                        .wrapContentHeight(),
                                    header.overlayConfig, null, null, null, customer, state.overlayData,
                                    ComposeUtils.rememberLambda(
                                        -924883522,
                                        HeaderImageLambda(headerImage, imageUrl, header, imageLoader, 0),
                                        composer
                                    ),
                                    composer, 12610950
                                )
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(1860388995)
                                OverlayLabelsBox(
                                    modifier.fillMaxWidth(1.0f)
                                        .wrapContentHeight(),
                                    header.overlayLabels,
                                    ComposeUtils.rememberLambda(
                                        -1022134648,
                                        HeaderImageContentLambda(headerImage, imageUrl, header, imageLoader, 1),
                                        composer
                                    ),
                                    ComposeUtils.rememberLambda(-1760148612, CustomerOverlayLambda(2, customer, state), composer),
                                    composer, 3462
                                )
                                composer.endReplaceGroup()
                            }
                        } else {
                            composer.startReplaceGroup(1850678586)
                        }
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                    }
                    // When state.hideDetails is true, the whole name, membership and member-since
                    // block is skipped.
                    if (!state.hideDetails) {
                        composer.startReplaceGroup(1863308761)
                        // Details are skipped only when both the titles and values font sizes are
                        // exactly 0. A missing header or textStyle makes the comparison false, so
                        // the details still show.
                        if (theme.header?.titles?.textStyle?.fontSize == 0 &&
                            theme.header?.values?.textStyle?.fontSize == 0
                        ) {
                            composer.startReplaceGroup(1850678586)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(1863434807)
                            // The value 16 sets the padding on all sides and the vertical spacing
                            // between the name and the two info rows.
                            val spacing = 16f
                            val padded = modifier.padding(spacing.dp, spacing.dp)
                            val aligned = AccountComposeCalls.alignInBox(padded, topCenter)
                            val spacedArrangement = m.spacedBy(spacing.dp)
                            val startAlignment = Alignment.Start
                            val detailsPolicy = ComposeUtils.columnPolicy(spacedArrangement, startAlignment, composer, 6)
                            val detailsKeyHash = composer.compoundKeyHash
                            val detailsLocals = composer.currentCompositionLocalMap
                            val detailsModifier = ComposeUtils.materialize(composer, aligned)
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor)
                            } else {
                                composer.useNode()
                            }
                            ComposeUtils.set(detailsPolicy, setMeasurePolicy, composer)
                            ComposeUtils.set(detailsLocals, setLocals, composer)
                            if (composer.inserting || composer.rememberedValue() != detailsKeyHash) {
                                updateCompositeKeyHash(detailsKeyHash, composer, detailsKeyHash, setKeyHash)
                            }
                            ComposeUtils.set(detailsModifier, setModifier, composer)
                            // The full name comes from customer.formatFullName(). When there is no
                            // customer, an empty string is passed so the label still takes its
                            // place in the column.
                            val fullName = customer?.formatFullName() ?: ""
                            ThemedLabel(
                                null, null, 0, 0, fullName, theme.header?.values, null, null,
                                null, null, false, 0, null, composer, 0, 0, 32719
                            )
                            val topArrangement = m.Top
                            // The membership and member-since rows both use arrangement m.c with
                            // the start alignment and flags 0, unlike the outer column, which uses
                            // spacing 16 and flags 6.
                            val membershipPolicy = ComposeUtils.columnPolicy(topArrangement, startAlignment, composer, 0)
                            val membershipKeyHash = composer.compoundKeyHash
                            val membershipLocals = composer.currentCompositionLocalMap
                            val membershipModifier = ComposeUtils.materialize(composer, modifier)
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor)
                            } else {
                                composer.useNode()
                            }
                            ComposeUtils.set(membershipPolicy, setMeasurePolicy, composer)
                            ComposeUtils.set(membershipLocals, setLocals, composer)
                            if (composer.inserting || composer.rememberedValue() != membershipKeyHash) {
                                updateCompositeKeyHash(membershipKeyHash, composer, membershipKeyHash, setKeyHash)
                            }
                            ComposeUtils.set(membershipModifier, setModifier, composer)
                            // These caption strings are fixed in code. Only their style comes from
                            // theme.header.titles, and the 24576 flag differs from the value
                            // labels' 0.
                            ThemedLabel(
                                null, null, 0, 0, "MEMBERSHIP \u2116",
                                theme.header?.titles, null, null, null, null, false, 0,
                                null, composer, 24576, 0, 32719
                            )
                            // The membership number is the raw customer id, or empty without a
                            // customer. The value labels pass 4, 48 and 30671 where the captions
                            // pass 0, 0 and 32719.
                            val id = customer?.id ?: ""
                            ThemedLabel(
                                null, null, 0, 0, id, theme.header?.values, null, null,
                                null, null, false, 4, null, composer, 0, 48, 30671
                            )
                            // This p(true) call comes after the id label and before the
                            // member-since row's policy is built, so it sits between the two rows.
                            // Keep it in that position.
                            composer.endNode()
                            val sincePolicy = ComposeUtils.columnPolicy(topArrangement, startAlignment, composer, 0)
                            val sinceKeyHash = composer.compoundKeyHash
                            val sinceLocals = composer.currentCompositionLocalMap
                            val sinceModifier = ComposeUtils.materialize(composer, modifier)
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor)
                            } else {
                                composer.useNode()
                            }
                            ComposeUtils.set(sincePolicy, setMeasurePolicy, composer)
                            ComposeUtils.set(sinceLocals, setLocals, composer)
                            if (composer.inserting || composer.rememberedValue() != sinceKeyHash) {
                                updateCompositeKeyHash(sinceKeyHash, composer, sinceKeyHash, setKeyHash)
                            }
                            ComposeUtils.set(sinceModifier, setModifier, composer)
                            ThemedLabel(
                                null, null, 0, 0, "MEMBER SINCE", theme.header?.titles,
                                null, null, null, null, false, 0, null, composer, 24576, 0, 32719
                            )
                            // Unparseable or missing creation dates show as empty text
                            val memberSince = if (customer != null) {
                                // ZonedDateTime.parse expects ISO zoned text with an offset or
                                // zone. Text without one throws and is caught below, so it shows
                                // as empty. The pattern "MMM yy" prints a short month name and a
                                // two-digit year in the default locale.
                                try {
                                    customer.createdAt?.let {
                                        ZonedDateTime.parse(it).format(DateTimeFormatter.ofPattern("MMM yy"))
                                    }
                                } catch (e: Exception) {
                                    null
                                }
                            } else {
                                null
                            }
                            ThemedLabel(
                                null, null, 0, 0, memberSince ?: "", theme.header?.values, null, null,
                                null, null, false, 4, null, composer, 0, 48, 30671
                            )
                            // Called once after the last value label. Its three booleans go to
                            // endGroups as given.
                            endGroups(composer, true, true, false)
                        }
                    } else {
                        composer.startReplaceGroup(1850678586)
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Product cell image with corner tags, then the passed content
            1 -> {
                // Cases 1 and 2 differ only in the type of content, the key passed to v0.d_2.d and
                // the swiper's inner lambda. Case 1 wraps CellThemeLambda with the theme alone.
                val theme = capture0 as ProductCellTheme?
                val options = capture1 as ProductCellOptions
                val state = capture2 as ProductState
                val origin = capture3 as ScreenOrigin
                // The content is invoked with three arguments at 326, the same shape as this
                // class's own invoke.
                val content = capture4 as l<Any?, Any?, Any?, Any?>
                val scope = p1 as y_2
                var changed = p3 as Int
                // When bits 1 and 2 of changed are both clear, the scope's state is filled in: 4
                // if composer.g(scope) returns true, else 2. For example, changed = 16 with g true
                // becomes 20.
                if ((changed and 6) == 0) {
                    changed = changed or if ((p2 as p_2).changed(scope)) 4 else 2
                }
                val composer = p2 as p_2
                // The body is skipped only when composer.P says so. With changed = 18, 18 and 0x13
                // is 18, so the second argument is false. With changed = 20 the masked value is
                // 16, so it is true.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    ProductImageSwiper(
                        Modifier, theme?.imageSwipeConfig, options, state, origin,
                        ComposeUtils.rememberLambda(-1876696156, CellThemeLambda(theme, 2), composer), composer, 1572864, 17
                    )
                    composer.startReplaceGroup(-2004740136)
                    // Corner tags come from the current config on every run. Null entries are
                    // dropped, and each tag is placed inside the scope using alignWithin(scope,
                    // tag.alignment), so they overlay the image swiper.
                    for (tag in (composer.consume(LocalConfigProvider) as DefaultConfigProvider).getInfoConfig()
                        .cornerTagsV3.filterNotNull()) {
                        AccountComposeCalls.Box(
                            alignWithin(scope, tag.alignment), null, false,
                            ComposeUtils.rememberLambda(-389353153, CornerTagLambda(tag, state, 4), composer), composer, 3072, 6
                        )
                    }
                    composer.endReplaceGroup()
                    // Only bits 1 to 3 of changed are forwarded, and these carry the scope's flag.
                    // For example, changed = 22 passes 6.
                    content.invoke(scope, composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Product cell image with corner tags, then the composable content
            2 -> {
                val theme = capture0 as ProductCellTheme?
                val options = capture1 as ProductCellOptions
                val state = capture2 as ProductState
                val origin = capture3 as ScreenOrigin
                // Here the content is a v0.c_2, and the swiper's inner lambda is CellScopeLambda,
                // which receives the scope as well as the theme.
                val content = capture4 as ComposableLambda
                val scope = p1 as y_2
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((p2 as p_2).changed(scope)) 4 else 2
                }
                val composer = p2 as p_2
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    ProductImageSwiper(
                        Modifier, theme?.imageSwipeConfig, options, state, origin,
                        ComposeUtils.rememberLambda(-1562212772, CellScopeLambda(scope, theme, 6), composer), composer, 1572864, 17
                    )
                    composer.startReplaceGroup(968781026)
                    for (tag in (composer.consume(LocalConfigProvider) as DefaultConfigProvider).getInfoConfig()
                        .cornerTagsV3.filterNotNull()) {
                        AccountComposeCalls.Box(
                            alignWithin(scope, tag.alignment), null, false,
                            ComposeUtils.rememberLambda(-285682015, CornerTagLambda(tag, state, 6), composer), composer, 3072, 6
                        )
                    }
                    composer.endReplaceGroup()
                    content.invoke(scope, composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Address list with a confirmation dialog
            3 -> {
                // Bits 1 and 2 of the flags here track paddingValues from p1, which pads the whole
                // list.
                val addresses = capture0 as W0_2<Any?>
                val onAction = capture1 as Function2<Any?, Any?, Unit>
                val handler = capture2 as AddressListHandler
                val themeState = capture3 as a0_2<AddressListTheme?>
                val dialogState = capture4 as a0_2<Any?>
                val paddingValues = p1 as s0_2
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((p2 as p_2).changed(paddingValues)) 4 else 2
                }
                val composer = p2 as p_2
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The address list theme is resolved and written into themeState on every run
                    // of this body, before the list reads it back at 387. The list lambda
                    // therefore sees the value written here.
                    themeState.value = VennStyles.getTheme(
                        (composer.consume(LocalThemeConfig) as ThemeConfig).addressListTheme,
                        composer.consume(LocalInfoConfig) as InfoConfig,
                        ScreenConfigurations.Addresses
                    ).theme as AddressListTheme?
                    val contentModifier = Modifier.fillMaxSize().padding(
                        paddingValues
                    )
                    val listTheme = themeState.value
                    val listModifier = contentModifier.withMargin(listTheme?.margin)
                    // The list lambda is rebuilt only when addresses, onAction or handler changed.
                    // themeState and dialogState are not checked, because the lambda keeps the
                    // same holders and reads their current values.
                    val listChanged = composer.changed(addresses) or composer.changed(onAction) or composer.changedInstance(handler)
                    var listContent = composer.rememberedValue()
                    if (listChanged || listContent === empty) {
                        listContent = AddressListLambda(themeState, addresses, onAction, handler, dialogState, 2)
                        composer.updateRememberedValue(listContent)
                    }
                    ThemedLazyColumn(
                        listModifier, null, null, null, null, null, false, null,
                        listContent as Function1<Any?, Unit>, composer, 0, 510
                    )
                    // dialogState holds a Pair whose first element is a Boolean. A value of
                    // another type throws ClassCastException here. When the Boolean is true, the
                    // confirm dialog is shown over the list.
                    if ((dialogState.value as Pair<*, *>).first as Boolean) {
                        composer.startReplaceGroup(-532600553)
                        // Both strings come from fixed resource ids through resourceString.
                        val title = resourceString(composer, 2131952232)
                        val message = resourceString(composer, 2131952233)
                        // The dismiss lambda depends only on dialogState, so it is built once,
                        // when M returns the marker, and never rebuilt afterwards.
                        var onDismiss = composer.rememberedValue()
                        if (onDismiss === empty) {
                            onDismiss = StateLambda(5, dialogState)
                            composer.updateRememberedValue(onDismiss)
                        }
                        val dismissAction = onDismiss as Function0<Unit>
                        val handlerChanged = composer.changedInstance(handler)
                        var onConfirm = composer.rememberedValue()
                        // The confirm lambda is rebuilt when the handler changes, so confirming
                        // always goes to the current handler together with dialogState.
                        if (handlerChanged || onConfirm === empty) {
                            onConfirm = ActionLambda(dialogState, handler, 19)
                            composer.updateRememberedValue(onConfirm)
                        }
                        ConfirmDialog(
                            title, message, null, false, dismissAction, onConfirm as Function0<Unit>,
                            composer, 24576, 12
                        )
                    } else {
                        composer.startReplaceGroup(-538409519)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Options selector laid out as a grid or a row
            4 -> {
                val selector = capture0 as VOptionsSelector
                val item = capture1 as OptionsSelectorItem
                val selectedValue = capture2 as String?
                val onSelect = capture3 as Function1<Any?, Unit>
                val onDone = capture4 as Function0<Unit>
                // p1 is a width value. Its field a is what the change check at 439 compares, so
                // the flags track that number, not the wrapper object.
                val width = p1 as Dp
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    val widthValue = width.value
                    changed = changed or if ((p2 as p_2).changed(widthValue)) 4 else 2
                }
                val composer = p2 as p_2
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Only the GRID type gets the grid layout. Every other selector type,
                    // including unknown ones, falls to the horizontal lazy row.
                    if (selector.type == VSingleVariationSelectorType.GRID) {
                        composer.startReplaceGroup(-22271471)
                        val fillWidth = modifier.fillMaxWidth(1.0f)
                        // In the grid, cellSpacing is used as the horizontal padding and as both
                        // spacings between cells. A null cellSpacing makes all three 0.
                        val padded = fillWidth.padding(
                            horizontal = (selector.cellSpacing?.toFloat() ?: 0f).dp
                        )
                        val startArrangement = m.Start
                        val horizontalSpacing = m.spacedBy((selector.cellSpacing?.toFloat() ?: 0f).dp)
                        // The grid content is wrapped by v0.d_2.d with a fixed key rather than
                        // cached through M and j0, so it receives the width, selection and
                        // callbacks directly on each run.
                        AccountComposeCalls.FlowRow(
                            padded, horizontalSpacing, m.spacedBy((selector.cellSpacing?.toFloat() ?: 0f).dp), null, 0,
                            0,
                            ComposeUtils.rememberLambda(
                                -146525713,
                                OptionsGridLambda(item, width, selectedValue, selector, onSelect, onDone),
                                composer
                            ),
                            composer, 1572864, 56
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-20393460)
                        // The row always has 16 horizontal padding. Its item spacing comes from
                        // selector.padding.left, not from cellSpacing.
                        val padded = modifier.padding(horizontal = 16.dp)
                        val startArrangement = m.Start
                        val itemSpacing = m.spacedBy(selector.padding.left.dp)
                        // The row lambda is rebuilt when the width's flag bits equal 4 or any of
                        // the other inputs changed. For example, (changed and 0xe) == 4 marks the
                        // width as changed by the check at 439.
                        val rowChanged = composer.changedInstance(item) or ((changed and 0xe) == 4) or composer.changed(selectedValue) or
                            composer.changedInstance(selector) or composer.changed(onSelect) or composer.changed(onDone)
                        var rowContent = composer.rememberedValue()
                        if (rowChanged || rowContent === empty) {
                            val created = OptionsRowLambda(item, width, selectedValue, selector, onSelect, onDone)
                            composer.updateRememberedValue(created)
                            rowContent = created
                        }
                        ThemedLazyRow(
                            padded, null, null, itemSpacing, null, null, false, null,
                            rowContent as Function1<Any?, Unit>, composer, 6, 494
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Quantity entries of a dropdown menu
            5 -> {
                val state = capture0 as ProductVariationState
                val menuState = capture1 as a0_2<Any?>
                val onQuantitySelected = capture2 as Function1<Any?, Unit>
                val quantityState = capture3 as a0_2<Any?>
                val theme = capture4 as SubscriptionSelectorTheme
                val changed = p3 as Int
                val composer = p2 as p_2
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // One menu entry per quantity from 1 to state.maxQuantity inclusive. A
                    // maxQuantity of 3 gives entries 1, 2 and 3, and a value below 1 gives no
                    // entries.
                    for (quantity in 1..state.maxQuantity) {
                        // Each entry caches its own click lambda, and the quantity itself is one
                        // of the keys. Entry 2 rebuilds only when its quantity, menuState or
                        // onQuantitySelected changes.
                        val itemChanged = composer.changed(menuState) or composer.changed(quantity) or
                            composer.changed(onQuantitySelected)
                        var onClick = composer.rememberedValue()
                        if (itemChanged || onClick === empty) {
                            // The lambda gets quantityState as well, but that holder is not in the
                            // change check above.
                            onClick = QuantityLambda(quantity, onQuantitySelected, menuState, quantityState)
                            composer.updateRememberedValue(onClick)
                        }
                        AccountComposeCalls.DropdownMenuItem(
                            onClick as Function0<Unit>, null, false, null,
                            ComposeUtils.rememberLambda(-346590473, QuantityLabelLambda(quantity, 1, theme), composer), composer, 196608
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Store password call-to-action button
            6 -> {
                val onSubmit = capture0 as Function1<Any?, Unit>
                val passwordHandler = capture1 as StorePasswordHandler
                val onSuccess = capture2 as Function0<Unit>
                val theme = capture3 as StorePasswordTheme
                val passwordState = capture4 as a0_2<Any?>
                val changed = p3 as Int
                val composer = p2 as p_2
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val fillWidth = modifier.fillMaxWidth(1.0f)
                    // The click lambda is rebuilt when onSubmit, passwordHandler or onSuccess
                    // changes. passwordState is passed in but not checked, since the same holder
                    // object is reused and read when clicked.
                    val clickChanged = composer.changed(onSubmit) or composer.changedInstance(passwordHandler) or composer.changed(onSuccess)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick === empty) {
                        val created = PasswordActionLambda(onSubmit, passwordState, passwordHandler, onSuccess, 9)
                        composer.updateRememberedValue(created)
                        onClick = created
                    }
                    val buttonModifier = fillWidth.clickableAction(onClick as () -> Unit)
                    // A missing passwordCta gives an empty button text, and the same null style is
                    // passed on to ThemedButton.
                    val text = theme.passwordCta?.text ?: ""
                    ThemedButton(
                        buttonModifier, null, 0, 0, null, text, theme.passwordCta, null, null, null, null, 0, null,
                        false, null, null, composer, 0, 0, 65438
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Booking bottom sheet: calendar and done button
            else -> {
                // Reached for every caseIndex not handled above. The calendar and done button are
                // stacked in a column with 16 spacing and the start alignment.
                val viewModel = capture0 as BookingViewModel
                val selectionState = capture1 as W0_2<Any?>
                val theme = capture2 as BookingTheme?
                val scope = capture3 as C_2
                val sheetState = capture4 as Z0_2
                val changed = p3 as Int
                val composer = p2 as p_2
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Background, then 8 horizontal and 24 vertical padding, all wrapped by d_2.v.
                    // The column's children sit inside that padding.
                    val background = modifier.background(Color.White, RectangleShape)
                    val verticalPadding = 24f
                    val horizontalPadding = 8f
                    val padded = background.padding(
                            horizontalPadding.dp, verticalPadding.dp, horizontalPadding.dp, verticalPadding.dp
                        ).wrapContentHeight()
                    val columnPolicy = ComposeUtils.columnPolicy(m.spacedBy(16.dp), Alignment.Start, composer, 6)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = ComposeUtils.materialize(composer, padded)
                    val nodeConstructor = ComposeUtils.nodeConstructor()
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.set(columnPolicy, ComposeUtils.setMeasurePolicy(), composer)
                    ComposeUtils.set(columnLocals, ComposeUtils.setLocals(), composer)
                    val setKeyHash = ComposeUtils.setKeyHash()
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    ComposeUtils.set(columnModifier, ComposeUtils.setModifier(), composer)
                    val calendarModifier = modifier.fillMaxWidth(1.0f)
                    // calendarState() is called again on every run of this body, and its result
                    // goes straight to BookingCalendar.
                    val calendarState = viewModel.calendarState.value
                    val selection = selectionState.value as CalendarSelection?
                    val selectChanged = composer.changedInstance(viewModel) or composer.changed(selectionState)
                    var onSelect = composer.rememberedValue()
                    if (selectChanged || onSelect === empty) {
                        onSelect = SelectionLambda(21, viewModel, selectionState)
                        composer.updateRememberedValue(onSelect)
                    }
                    BookingCalendar(calendarModifier, calendarState, selection, onSelect as Function1<Any?, Unit>, composer, 6)
                    // The done button is drawn only when the booking theme exists and defines
                    // bookButton. The two branches pass group keys that differ by one.
                    val bookButton = theme?.bookButton
                    if (bookButton == null) {
                        composer.startReplaceGroup(-1156877193)
                    } else {
                        composer.startReplaceGroup(-1156877192)
                        val buttonWidth = modifier.fillMaxWidth(1.0f)
                        // The done lambda depends on the coroutine scope and the sheet state, so
                        // it is rebuilt when either object changes.
                        val doneChanged = composer.changedInstance(scope) or composer.changedInstance(sheetState)
                        var onDone = composer.rememberedValue()
                        if (doneChanged || onDone === empty) {
                            onDone = BookingSheetLambda(0, scope, sheetState)
                            composer.updateRememberedValue(onDone)
                        }
                        // The button label is fixed as "DONE". Only its style comes from
                        // bookButton.
                        ThemedButton(
                            buttonWidth.clickableAction(onDone as () -> Unit), null, 0, 0, null, "DONE",
                            bookButton, null, null, null, null, 0, null, false, null, null, composer, 196608, 0, 65438
                        )
                    }
                    // These closing calls run whether or not the button was drawn, so both
                    // branches of the bookButton check end the same way.
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
