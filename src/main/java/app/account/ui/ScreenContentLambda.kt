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

import G0.q_2
import Jp.C_2
import P.m
import P.s
import P.s0_2
import P.y_2
import P.z_2
import app.account.AccountScreenState
import app.actions.ActionLambda
import app.actions.PasswordActionLambda
import app.address.AddressListLambda
import app.align.alignWithin
import app.booking.BookingSheetLambda
import app.booking.BookingViewModel
import app.booking.CalendarSelection
import app.cell.CellThemeLambda
import app.cellscope.CellScopeLambda
import app.config.DefaultConfigProvider
import app.customer.CustomerOverlayLambda
import app.dialogs.BookingCalendar
import app.dialogs.ConfirmDialog
import app.groups.endGroups
import app.handlers.AddressListHandler
import app.header.HeaderImageContentLambda
import app.labels.OverlayLabelsBox
import app.lists.ThemedLazyColumn
import app.lists.ThemedLazyRow
import app.ui.locals.LocalConfig as LocalConfigProvider
import app.ui.locals.LocalInfoConfig
import app.theme.ThemeLocals.LocalThemeConfig
import app.margins.withMargin
import app.ui.modifiers.noRippleClickable as clickableAction
import app.nodes.updateCompositeKeyHash
import app.options.OptionsGridLambda
import app.overlay.ProfileHeaderOverlay
import app.password.StorePasswordHandler
import app.product.ProductImageSwiper
import app.product.resourceString
import app.quantity.QuantityLambda
import app.selection.OptionsRowLambda
import app.selectors.QuantityLabelLambda
import app.selectors.SelectionLambda
import app.state.StateLambda
import labels.LabelWithDefaults as ThemedButton
import labels.LabelWithDefaults as ThemedLabel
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
import e0.Z0_2
import e0.v_2
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import ko.l
import n0.W0_2
import n0.a0_2
import n0.k_2
import n0.p_2
import z0.o_2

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
        val modifier = o_2.a
        // The cached-lambda checks compare composer.M() to this value by identity (===). Equality
        // would not do, because a cached lambda is only reused when it is this very object.
        val empty = k_2.a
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
                val imageLoader = capture4 as T2.f_2
                val changed = p3 as Int
                val composer = p2 as p_2
                // Bit 1 of changed and the test on mask 0x11 decide whether the body runs. For
                // changed = 16, 16 and 0x11 is 16, so the second argument is false. For changed =
                // 17 the masked value is 17, so it is true.
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    val profileHeaderImages = (composer.k(LocalConfigProvider) as DefaultConfigProvider).currentConfig()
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
                    val topCenter = z0.c_2.e
                    val fillWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    val boxPolicy = s.d(topCenter, false)
                    // This key hash is read before composer.m() and the modifier step, and checked
                    // against composer.M() at 132. The same read, compare and update steps are
                    // repeated for every node in this file.
                    val boxKeyHash = composer.P
                    val boxLocals = composer.m()
                    val boxModifier = z0.a_2.c(composer, fillWidth)
                    val nodeConstructor = Y0.j_2.b
                    // Node setup runs in the same order for every layout in this file:
                    // composer.c0, then composer.l with the constructor when composer.O is true or
                    // composer.m0 otherwise, then measure policy, locals, key hash and finally
                    // modifier. The other nodes copy this order step for step.
                    composer.c0()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = Y0.j_2.f
                    n0.b_2.A(boxPolicy, setMeasurePolicy, composer)
                    val setLocals = Y0.j_2.e
                    n0.b_2.A(boxLocals, setLocals, composer)
                    val setKeyHash = Y0.j_2.g
                    // updateCompositeKeyHash only runs when composer.O is true or when the stored
                    // value differs from the hash read at 117. An unchanged hash skips it.
                    if (composer.O || composer.M() != boxKeyHash) {
                        updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier = Y0.j_2.d
                    n0.b_2.A(boxModifier, setModifier, composer)
                    // Nothing is drawn in the image area when neither the chosen image nor the
                    // theme's header image has a URL. The details section below can still appear.
                    if (headerImage?.url == null && header.image?.url == null) {
                        composer.Y(1850678586)
                        composer.p(false)
                    } else {
                        composer.Y(1857149278)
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
                            composer.Y(1857847119)
                            // A non-null overlayConfig routes the image through
                            // ProfileHeaderOverlay, which also receives the customer and
                            // state.overlayData. Otherwise OverlayLabelsBox draws
                            // header.overlayLabels with a customer overlay built from the same
                            // customer and state.
                            if (header.overlayConfig != null) {
                                composer.Y(1857828147)
                                ProfileHeaderOverlay(
                                    androidx.compose.foundation.layout.d_2.v(
                                        androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                                    ),
                                    header.overlayConfig, null, null, null, customer, state.overlayData,
                                    v0.d_2.d(
                                        -924883522,
                                        HeaderImageLambda(headerImage, imageUrl, header, imageLoader, 0),
                                        composer
                                    ),
                                    composer, 12610950
                                )
                                composer.p(false)
                            } else {
                                composer.Y(1860388995)
                                OverlayLabelsBox(
                                    androidx.compose.foundation.layout.d_2.v(
                                        androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                                    ),
                                    header.overlayLabels,
                                    v0.d_2.d(
                                        -1022134648,
                                        HeaderImageContentLambda(headerImage, imageUrl, header, imageLoader, 1),
                                        composer
                                    ),
                                    v0.d_2.d(-1760148612, CustomerOverlayLambda(2, customer, state), composer),
                                    composer, 3462
                                )
                                composer.p(false)
                            }
                        } else {
                            composer.Y(1850678586)
                        }
                        composer.p(false)
                        composer.p(false)
                    }
                    // When state.hideDetails is true, the whole name, membership and member-since
                    // block is skipped.
                    if (!state.hideDetails) {
                        composer.Y(1863308761)
                        // Details are skipped only when both the titles and values font sizes are
                        // exactly 0. A missing header or textStyle makes the comparison false, so
                        // the details still show.
                        if (theme.header?.titles?.textStyle?.fontSize == 0 &&
                            theme.header?.values?.textStyle?.fontSize == 0
                        ) {
                            composer.Y(1850678586)
                            composer.p(false)
                        } else {
                            composer.Y(1863434807)
                            // The value 16 sets the padding on all sides and the vertical spacing
                            // between the name and the two info rows.
                            val spacing = 16f
                            val padded = androidx.compose.foundation.layout.a_2.m(spacing, spacing, modifier)
                            val aligned = androidx.compose.foundation.layout.b_2.a.a(padded, topCenter)
                            val spacedArrangement = m.g(spacing)
                            val startAlignment = z0.c_2.m
                            val detailsPolicy = z_2.a(spacedArrangement, startAlignment, composer, 6)
                            val detailsKeyHash = composer.P
                            val detailsLocals = composer.m()
                            val detailsModifier = z0.a_2.c(composer, aligned)
                            composer.c0()
                            if (composer.O) {
                                composer.l(nodeConstructor)
                            } else {
                                composer.m0()
                            }
                            n0.b_2.A(detailsPolicy, setMeasurePolicy, composer)
                            n0.b_2.A(detailsLocals, setLocals, composer)
                            if (composer.O || composer.M() != detailsKeyHash) {
                                updateCompositeKeyHash(detailsKeyHash, composer, detailsKeyHash, setKeyHash)
                            }
                            n0.b_2.A(detailsModifier, setModifier, composer)
                            // The full name comes from customer.formatFullName(). When there is no
                            // customer, an empty string is passed so the label still takes its
                            // place in the column.
                            val fullName = customer?.formatFullName() ?: ""
                            ThemedLabel(
                                null, null, 0, 0, fullName, theme.header?.values, null, null,
                                null, null, false, 0, null, composer, 0, 0, 32719
                            )
                            val topArrangement = m.c
                            // The membership and member-since rows both use arrangement m.c with
                            // the start alignment and flags 0, unlike the outer column, which uses
                            // spacing 16 and flags 6.
                            val membershipPolicy = z_2.a(topArrangement, startAlignment, composer, 0)
                            val membershipKeyHash = composer.P
                            val membershipLocals = composer.m()
                            val membershipModifier = z0.a_2.c(composer, modifier)
                            composer.c0()
                            if (composer.O) {
                                composer.l(nodeConstructor)
                            } else {
                                composer.m0()
                            }
                            n0.b_2.A(membershipPolicy, setMeasurePolicy, composer)
                            n0.b_2.A(membershipLocals, setLocals, composer)
                            if (composer.O || composer.M() != membershipKeyHash) {
                                updateCompositeKeyHash(membershipKeyHash, composer, membershipKeyHash, setKeyHash)
                            }
                            n0.b_2.A(membershipModifier, setModifier, composer)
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
                            composer.p(true)
                            val sincePolicy = z_2.a(topArrangement, startAlignment, composer, 0)
                            val sinceKeyHash = composer.P
                            val sinceLocals = composer.m()
                            val sinceModifier = z0.a_2.c(composer, modifier)
                            composer.c0()
                            if (composer.O) {
                                composer.l(nodeConstructor)
                            } else {
                                composer.m0()
                            }
                            n0.b_2.A(sincePolicy, setMeasurePolicy, composer)
                            n0.b_2.A(sinceLocals, setLocals, composer)
                            if (composer.O || composer.M() != sinceKeyHash) {
                                updateCompositeKeyHash(sinceKeyHash, composer, sinceKeyHash, setKeyHash)
                            }
                            n0.b_2.A(sinceModifier, setModifier, composer)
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
                        composer.Y(1850678586)
                    }
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.S()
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
                    changed = changed or if ((p2 as p_2).g(scope)) 4 else 2
                }
                val composer = p2 as p_2
                // The body is skipped only when composer.P says so. With changed = 18, 18 and 0x13
                // is 18, so the second argument is false. With changed = 20 the masked value is
                // 16, so it is true.
                if (composer.P(changed and 1, (changed and 0x13) != 18)) {
                    ProductImageSwiper(
                        null, theme?.imageSwipeConfig, options, state, origin,
                        v0.d_2.d(-1876696156, CellThemeLambda(theme, 2), composer), composer, 1572864, 17
                    )
                    composer.Y(-2004740136)
                    // Corner tags come from the current config on every run. Null entries are
                    // dropped, and each tag is placed inside the scope using alignWithin(scope,
                    // tag.alignment), so they overlay the image swiper.
                    for (tag in (composer.k(LocalConfigProvider) as DefaultConfigProvider).currentConfig()
                        .cornerTagsV3.filterNotNull()) {
                        P.e_2.a(
                            alignWithin(scope, tag.alignment), null, false,
                            v0.d_2.d(-389353153, CornerTagLambda(tag, state, 4), composer), composer, 3072, 6
                        )
                    }
                    composer.p(false)
                    // Only bits 1 to 3 of changed are forwarded, and these carry the scope's flag.
                    // For example, changed = 22 passes 6.
                    content.invoke(scope, composer, changed and 0xe)
                } else {
                    composer.S()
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
                val content = capture4 as v0.c_2
                val scope = p1 as y_2
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((p2 as p_2).g(scope)) 4 else 2
                }
                val composer = p2 as p_2
                if (composer.P(changed and 1, (changed and 0x13) != 18)) {
                    ProductImageSwiper(
                        null, theme?.imageSwipeConfig, options, state, origin,
                        v0.d_2.d(-1562212772, CellScopeLambda(scope, theme, 6), composer), composer, 1572864, 17
                    )
                    composer.Y(968781026)
                    for (tag in (composer.k(LocalConfigProvider) as DefaultConfigProvider).currentConfig()
                        .cornerTagsV3.filterNotNull()) {
                        P.e_2.a(
                            alignWithin(scope, tag.alignment), null, false,
                            v0.d_2.d(-285682015, CornerTagLambda(tag, state, 6), composer), composer, 3072, 6
                        )
                    }
                    composer.p(false)
                    content.invoke(scope, composer, changed and 0xe)
                } else {
                    composer.S()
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
                    changed = changed or if ((p2 as p_2).g(paddingValues)) 4 else 2
                }
                val composer = p2 as p_2
                if (composer.P(changed and 1, (changed and 0x13) != 18)) {
                    // The address list theme is resolved and written into themeState on every run
                    // of this body, before the list reads it back at 387. The list lambda
                    // therefore sees the value written here.
                    themeState.value = VennStyles.getTheme(
                        (composer.k(LocalThemeConfig) as ThemeConfig).addressListTheme,
                        composer.k(LocalInfoConfig) as InfoConfig,
                        ScreenConfigurations.Addresses
                    ).theme as AddressListTheme?
                    val contentModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.d_2.c, paddingValues
                    )
                    val listTheme = themeState.value
                    val listModifier = withMargin(contentModifier, listTheme?.margin)
                    // The list lambda is rebuilt only when addresses, onAction or handler changed.
                    // themeState and dialogState are not checked, because the lambda keeps the
                    // same holders and reads their current values.
                    val listChanged = composer.g(addresses) or composer.g(onAction) or composer.i(handler)
                    var listContent = composer.M()
                    if (listChanged || listContent === empty) {
                        listContent = AddressListLambda(themeState, addresses, onAction, handler, dialogState, 2)
                        composer.j0(listContent)
                    }
                    ThemedLazyColumn(
                        listModifier, null, null, null, null, null, false, null,
                        listContent as Function1<Any?, Unit>, composer, 0, 510
                    )
                    // dialogState holds a Pair whose first element is a Boolean. A value of
                    // another type throws ClassCastException here. When the Boolean is true, the
                    // confirm dialog is shown over the list.
                    if ((dialogState.value as Pair<*, *>).first as Boolean) {
                        composer.Y(-532600553)
                        // Both strings come from fixed resource ids through resourceString.
                        val title = resourceString(composer, 2131952232)
                        val message = resourceString(composer, 2131952233)
                        // The dismiss lambda depends only on dialogState, so it is built once,
                        // when M returns the marker, and never rebuilt afterwards.
                        var onDismiss = composer.M()
                        if (onDismiss === empty) {
                            onDismiss = StateLambda(5, dialogState)
                            composer.j0(onDismiss)
                        }
                        val dismissAction = onDismiss as Function0<Unit>
                        val handlerChanged = composer.i(handler)
                        var onConfirm = composer.M()
                        // The confirm lambda is rebuilt when the handler changes, so confirming
                        // always goes to the current handler together with dialogState.
                        if (handlerChanged || onConfirm === empty) {
                            onConfirm = ActionLambda(dialogState, handler, 19)
                            composer.j0(onConfirm)
                        }
                        ConfirmDialog(
                            title, message, null, false, dismissAction, onConfirm as Function0<Unit>,
                            composer, 24576, 12
                        )
                    } else {
                        composer.Y(-538409519)
                    }
                    composer.p(false)
                } else {
                    composer.S()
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
                val width = p1 as w1.f_2
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    val widthValue = width.a
                    changed = changed or if ((p2 as p_2).d(widthValue)) 4 else 2
                }
                val composer = p2 as p_2
                if (composer.P(changed and 1, (changed and 0x13) != 18)) {
                    // Only the GRID type gets the grid layout. Every other selector type,
                    // including unknown ones, falls to the horizontal lazy row.
                    if (selector.type == VSingleVariationSelectorType.GRID) {
                        composer.Y(-22271471)
                        val fillWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                        // In the grid, cellSpacing is used as the horizontal padding and as both
                        // spacings between cells. A null cellSpacing makes all three 0.
                        val padded = androidx.compose.foundation.layout.a_2.n(
                            fillWidth, selector.cellSpacing?.toFloat() ?: 0f, 0.0f, 2
                        )
                        val startArrangement = m.a
                        val horizontalSpacing = m.g(selector.cellSpacing?.toFloat() ?: 0f)
                        // The grid content is wrapped by v0.d_2.d with a fixed key rather than
                        // cached through M and j0, so it receives the width, selection and
                        // callbacks directly on each run.
                        P.e_2.e(
                            padded, horizontalSpacing, m.g(selector.cellSpacing?.toFloat() ?: 0f), null, 0,
                            0,
                            v0.d_2.d(
                                -146525713,
                                OptionsGridLambda(item, width, selectedValue, selector, onSelect, onDone),
                                composer
                            ),
                            composer, 1572864, 56
                        )
                        composer.p(false)
                    } else {
                        composer.Y(-20393460)
                        // The row always has 16 horizontal padding. Its item spacing comes from
                        // selector.padding.left, not from cellSpacing.
                        val padded = androidx.compose.foundation.layout.a_2.n(modifier, 16f, 0.0f, 2)
                        val startArrangement = m.a
                        val itemSpacing = m.g(selector.padding.left)
                        // The row lambda is rebuilt when the width's flag bits equal 4 or any of
                        // the other inputs changed. For example, (changed and 0xe) == 4 marks the
                        // width as changed by the check at 439.
                        val rowChanged = composer.i(item) or ((changed and 0xe) == 4) or composer.g(selectedValue) or
                            composer.i(selector) or composer.g(onSelect) or composer.g(onDone)
                        var rowContent = composer.M()
                        if (rowChanged || rowContent === empty) {
                            val created = OptionsRowLambda(item, width, selectedValue, selector, onSelect, onDone)
                            composer.j0(created)
                            rowContent = created
                        }
                        ThemedLazyRow(
                            padded, null, null, itemSpacing, null, null, false, null,
                            rowContent as Function1<Any?, Unit>, composer, 6, 494
                        )
                        composer.p(false)
                    }
                } else {
                    composer.S()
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
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // One menu entry per quantity from 1 to state.maxQuantity inclusive. A
                    // maxQuantity of 3 gives entries 1, 2 and 3, and a value below 1 gives no
                    // entries.
                    for (quantity in 1..state.maxQuantity) {
                        // Each entry caches its own click lambda, and the quantity itself is one
                        // of the keys. Entry 2 rebuilds only when its quantity, menuState or
                        // onQuantitySelected changes.
                        val itemChanged = composer.g(menuState) or composer.e(quantity) or
                            composer.g(onQuantitySelected)
                        var onClick = composer.M()
                        if (itemChanged || onClick === empty) {
                            // The lambda gets quantityState as well, but that holder is not in the
                            // change check above.
                            onClick = QuantityLambda(quantity, onQuantitySelected, menuState, quantityState)
                            composer.j0(onClick)
                        }
                        v_2.b(
                            onClick as Function0<Unit>, null, false, null,
                            v0.d_2.d(-346590473, QuantityLabelLambda(quantity, 1, theme), composer), composer, 196608
                        )
                    }
                } else {
                    composer.S()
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
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    val fillWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    // The click lambda is rebuilt when onSubmit, passwordHandler or onSuccess
                    // changes. passwordState is passed in but not checked, since the same holder
                    // object is reused and read when clicked.
                    val clickChanged = composer.g(onSubmit) or composer.i(passwordHandler) or composer.g(onSuccess)
                    var onClick = composer.M()
                    if (clickChanged || onClick === empty) {
                        val created = PasswordActionLambda(onSubmit, passwordState, passwordHandler, onSuccess, 9)
                        composer.j0(created)
                        onClick = created
                    }
                    val buttonModifier = clickableAction(fillWidth, onClick as Function0<Unit>)
                    // A missing passwordCta gives an empty button text, and the same null style is
                    // passed on to ThemedButton.
                    val text = theme.passwordCta?.text ?: ""
                    ThemedButton(
                        buttonModifier, null, 0, 0, null, text, theme.passwordCta, null, null, null, null, 0, null,
                        false, null, null, composer, 0, 0, 65438
                    )
                } else {
                    composer.S()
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
                if (composer.P(changed and 1, (changed and 0x11) != 16)) {
                    // Background, then 8 horizontal and 24 vertical padding, all wrapped by d_2.v.
                    // The column's children sit inside that padding.
                    val background = androidx.compose.foundation.a_2.b(modifier, q_2.e, G0.L_2.a)
                    val verticalPadding = 24f
                    val horizontalPadding = 8f
                    val padded = androidx.compose.foundation.layout.d_2.v(
                        androidx.compose.foundation.layout.a_2.o(
                            background, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding
                        )
                    )
                    val columnPolicy = z_2.a(m.g(16f), z0.c_2.m, composer, 6)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = z0.a_2.c(composer, padded)
                    val nodeConstructor = Y0.j_2.b
                    composer.c0()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.m0()
                    }
                    n0.b_2.A(columnPolicy, Y0.j_2.f, composer)
                    n0.b_2.A(columnLocals, Y0.j_2.e, composer)
                    val setKeyHash = Y0.j_2.g
                    if (composer.O || composer.M() != columnKeyHash) {
                        updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    n0.b_2.A(columnModifier, Y0.j_2.d, composer)
                    val calendarModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    // calendarState() is called again on every run of this body, and its result
                    // goes straight to BookingCalendar.
                    val calendarState = viewModel.calendarState()
                    val selection = selectionState.value as CalendarSelection?
                    val selectChanged = composer.i(viewModel) or composer.g(selectionState)
                    var onSelect = composer.M()
                    if (selectChanged || onSelect === empty) {
                        onSelect = SelectionLambda(21, viewModel, selectionState)
                        composer.j0(onSelect)
                    }
                    BookingCalendar(calendarModifier, calendarState, selection, onSelect as Function1<Any?, Unit>, composer, 6)
                    // The done button is drawn only when the booking theme exists and defines
                    // bookButton. The two branches pass group keys that differ by one.
                    val bookButton = theme?.bookButton
                    if (bookButton == null) {
                        composer.Y(-1156877193)
                    } else {
                        composer.Y(-1156877192)
                        val buttonWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                        // The done lambda depends on the coroutine scope and the sheet state, so
                        // it is rebuilt when either object changes.
                        val doneChanged = composer.i(scope) or composer.i(sheetState)
                        var onDone = composer.M()
                        if (doneChanged || onDone === empty) {
                            onDone = BookingSheetLambda(0, scope, sheetState)
                            composer.j0(onDone)
                        }
                        // The button label is fixed as "DONE". Only its style comes from
                        // bookButton.
                        ThemedButton(
                            clickableAction(buttonWidth, onDone as Function0<Unit>), null, 0, 0, null, "DONE",
                            bookButton, null, null, null, null, 0, null, false, null, null, composer, 196608, 0, 65438
                        )
                    }
                    // These closing calls run whether or not the button was drawn, so both
                    // branches of the bookButton check end the same way.
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.S()
                }
                Unit
            }
        }
    }
}
