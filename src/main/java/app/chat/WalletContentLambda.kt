@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
/*
 * Draws several composable bodies from one Function2 class, with the integer kind choosing the
 * branch. The bodies are a search field that swaps with a message, a search field wrapper, a
 * tappable reward image in a constraint layout, a wallet card with image, QR box and logo button,
 * a pass-through call to w0_2.a, and a column with an optional header box above content. Each
 * branch casts the seven captured Any? fields to its own types, so the secondary constructor used
 * must place values where that kind's branch reads them back. Every branch takes p1 as n0.l and p2
 * as a Number of flags.
 */
package app.chat

import E0.v_2
import Jp.C_2
import P.L0_2
import P.X0_2
import P.z_2
import app.ui.border.BorderModifiers
import app.callbacks.ClickLambda
import app.callbacks.RewardClickLambda
import app.compose.screens.ImageComposablesKt
import app.consent.ConsentLambda
import app.consent.Theme
import app.constraints.ConstraintBlocks
import app.constraints.LinkConstraintsLambda
import app.flow.RefConstraintLambda
import app.focus.FocusLambda
import app.helpers2.AppHelpers
import app.icons.IconLambda
import app.layout.PaddingModifiers
import app.modifiers.ClickModifiers
import app.search.QueryLambda
import app.text.TextResources
import app.theme.AppTheme
import app.theme.locals.ThemeLocals
import app.units.RadiusUtils
import app.helpers2.AppUtils
import app.wallet.CardImageConstraints
import com.dorravex.model.api.loyalty.LoyaltyReward
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.vlayout.VLoyaltyRewardsCarousel
import com.dorravex.model.vlayout.VVirtualWalletCard
import app.internal.A4_2
import app.internal.B4_2
import app.internal.E0_2
import app.internal.S3_2
import app.internal.U3_2
import app.internal.Y3_2
import app.internal.e0_2
import app.internal.g0
import app.internal.k3_2
import app.internal.r3_2
import app.internal.w0_2
import app.internal.y0_2
import n0.a0_2
import n0.*
import C1.*
import G0.j
import app.internal.h
import app.internal.m
import app.internal.q
import P.a
import app.theme.logo

/**
 * Restartable composable lambda shared by several blocks. [kind] selects the body;
 * the captured values are read with a different meaning for each kind.
 */
class WalletContentLambda private constructor(
  @JvmField val kind: Int,
  @JvmField val receiver: Any?,
  @JvmField val options: Any?,
  @JvmField val source: Any?,
  @JvmField val state: Any?,
  @JvmField val label: Any?,
  @JvmField val item: Any?,
  @JvmField val extra: Any?
) : Function2<Any?, Any?, Unit> {

  /**
   * Fixes kind 1. The arguments land in receiver, options, source, state, label, item and extra in
   * that order, which is exactly how branch 1 casts them: config, theme, onDismiss, queryState,
   * scope, items and fieldState.
   */
  constructor(
    config: ConsentLambda?,
    theme: Theme?,
    onDismiss: Function0<*>?,
    queryState: a0_2<*>?,
    scope: C_2?,
    items: List<*>?,
    fieldState: a0_2<*>?
  ) : this(1, config, theme, onDismiss, queryState, scope, items, fieldState)

  /**
   * Fixes kind 4 and reorders the values, so formatter goes to receiver, onDateChange to options,
   * selectedDate to source, selectableDates to state, calendarModel to label, yearRange to item
   * and colors to extra. The changed argument is not stored, because branch 4 passes its own
   * flags.
   */
  constructor(
    selectedDate: Long?,
    onDateChange: Function1<*, *>?,
    calendarModel: l0.q_2?,
    yearRange: IntRange?,
    formatter: E0_2?,
    selectableDates: k3_2?,
    colors: y0_2?,
    changed: Int
  ) : this(4, formatter, onDateChange, selectedDate, selectableDates, calendarModel, yearRange, colors)

  /**
   * Takes the fields in a different order from the primary constructor and remaps them. Callers
   * must follow this parameter order, not the field order, or a branch will cast the wrong value.
   */
  constructor(
    source: Any?,
    options: Any?,
    label: Any?,
    item: Any?,
    receiver: Any?,
    state: Any?,
    extra: Any?,
    kind: Int
  ) : this(kind, receiver, options, source, state, label, item, extra)

  /**
   * Same remapping as the previous constructor, but with narrower declared types for state,
   * source, options, receiver and label.
   */
  constructor(
    state: a0_2<*>?,
    source: C1.h_2?,
    options: Function0<*>?,
    item: Any?,
    receiver: Function<*>?,
    label: String?,
    extra: Any?,
    kind: Int
  ) : this(kind, receiver, options, source, state, label, item, extra)

  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?, p2: Any?): Unit {
    val base = z0.o_2.a
    val empty = n0.k_2.a
    when (kind) {
      0 -> {
        val composer = p1 as n0.l
        val changed = (p2 as Number).toInt()
        val config = receiver as ConsentLambda
        val callbacks = item as ComposeCallbackLambda
        val focusRequester = source as v_2
        // When the flags masked with 0xb equal 2 and C() returns true, only S() runs and nothing
        // is emitted. Branches 2, 3 and the last one use mask 3 for the same test.
        if ((changed and 0xb) == 2 && (composer as n0.p_2).C()) {
          composer.S()
        } else if ((state as a0_2<*>).value as Boolean) {
          val impl = composer as n0.p_2
          // Each Y(key) in this branch is matched by a later p(false). The pairs must stay
          // balanced when calls are added or removed.
          impl.Y(-338928372)
          val fieldModifier = androidx.compose.foundation.layout.d_2.e(androidx.compose.ui.focus.a_2.a(base, focusRequester), 1.0f)
          impl.Y(-338928132)
          val focusState = extra as a0_2<*>
          // This callback captures only focusRequester and focusState, so it is built once and
          // reused from M() on later runs.
          var onPositioned = impl.M()
          if (onPositioned === empty) {
            onPositioned = FocusLambda(6, focusRequester, focusState)
            impl.j0(onPositioned)
          }
          val positionCallback = onPositioned as Function1<*, *>
          impl.p(false)
          val positionedModifier = androidx.compose.ui.layout.a_2.e(fieldModifier, positionCallback)
          val transparent = G0.q_2.j
          // Only the accent colour from the Theme in options is passed through. The other colour
          // slots are 0L or the transparent value G0.q_2.j.
          val colors = S3_2.c(0L, 0L, 0L, transparent, transparent, transparent, (options as Theme).accentColor, transparent, transparent, transparent, impl, 2147468943)
          val textStyle = (impl.k(B4_2.a) as A4_2).m
          val query = label as String
          impl.Y(-338927797)
          // g(callbacks) reports a change, so the QueryLambda is rebuilt whenever the callbacks
          // object differs and never keeps an old one.
          val changedCallbacks = impl.g(callbacks)
          var onQueryChange = impl.M()
          if (changedCallbacks || onQueryChange === empty) {
            onQueryChange = QueryLambda(callbacks, 8)
            impl.j0(onQueryChange)
          }
          val queryCallback = onQueryChange as Function1<*, *>
          impl.p(false)
          // The text comes from label, and edits go to the stored QueryLambda. The modifier
          // carries the focus setup, and the icon slot wraps IconLambda over config.
          U3_2.a(query, queryCallback, positionedModifier, false, textStyle, v0.d_2.d(607030492, IconLambda(config, 2), impl), null, null,
            null, null, null, true, 0, 0, null, colors, impl, 12582912, 12582912, 4063064)
          impl.p(false)
        } else {
          val impl = composer as n0.p_2
          impl.Y(-338926574)
          val wrapModifier = androidx.compose.foundation.layout.a_2.j(0, -2, base)
          val message = AppHelpers.stringResource(impl, 2131953643)
          val emptyState = config.emptyState
          impl.Y(-338926399)
          // The message uses style h from the B4_2.a local and colour q from the g0.a local.
          val messageStyle = (impl.k(B4_2.a) as A4_2).h
          impl.p(false)
          Y3_2.b(message, wrapModifier, (impl.k(g0.a) as e0_2).q, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, messageStyle, impl,
            48, 0, 65528)
          impl.p(false)
        }
      }
      1 -> {
        val composer = p1 as n0.l
        val changed = (p2 as Number).toInt()
        val queryState = state as a0_2<*>
        if ((changed and 0xb) == 2 && (composer as n0.p_2).C()) {
          composer.S()
        } else {
          // Reads the current String from queryState and passes a new ComposeCallbackLambda, built
          // from label, queryState, item and extra, as the callbacks argument.
          AppUtils.SearchField(queryState.value as String, receiver as ConsentLambda, options as Theme, source as Function0<*>,
            ComposeCallbackLambda(label as C_2, queryState, item as List<*>, extra as a0_2<*>), composer, 0)
        }
      }
      2 -> {
        val composer = p1 as n0.l
        val changed = (p2 as Number).toInt()
        val blockId = label as String
        val onRewardClick = receiver as ko.m
        val reward = item as LoyaltyReward
        val layoutScope = source as C1.h_2
        if ((changed and 3) == 2 && (composer as n0.p_2).C()) {
          composer.S()
        } else {
          (state as a0_2<Unit>).value = Unit
          // layoutScope.b is read before j() and compared again after the children are emitted.
          // Only when it differs is the Function0 in options passed to n0.b_2.i.
          val helpersHash = layoutScope.b
          layoutScope.j()
          val impl = composer as n0.p_2
          impl.Y(-286754006)
          // A single reference is taken from the scope, and the image is the only child
          // constrained to it.
          val imageRef = (layoutScope.h().b as C1.h_2).g()
          var constrainBlock = impl.M()
          if (constrainBlock === empty) {
            // The constraint block is a fixed object, so it is stored once and never rebuilt.
            constrainBlock = ConstraintBlocks.rewardImage
            impl.j0(constrainBlock)
          }
          // Only the fourth side gets 8; the other three keep their defaults.
          val imageModifier = PaddingModifiers.padding(ConstrainAs.b(base, imageRef, constrainBlock as Function1<*, *>), Padding(0, 0, 0, 8))
          // Any change to reward (checked with i) or to onRewardClick or blockId (checked with g)
          // rebuilds the click lambda over all three.
          val changedKeys = impl.i(reward) or impl.g(onRewardClick) or impl.g(blockId)
          var onClick = impl.M()
          if (changedKeys || onClick === empty) {
            onClick = RewardClickLambda(reward, onRewardClick, blockId, 2)
            impl.j0(onClick)
          }
          val clickableModifier = androidx.compose.foundation.a_2.e(imageModifier, false, null, onClick as Function0<*>, 7)
          val image = reward.image
          // A null reward image becomes an empty string. The image size comes from the carousel
          // model in extra.
          ImageComposablesKt.RemoteImage(clickableModifier, image ?: "", null, (extra as VLoyaltyRewardsCarousel).imageSize,
            false, false, null, null, false, null, null, null, impl, 0, 0, 4084)
          impl.p(false)
          if (layoutScope.b != helpersHash) {
            n0.b_2.i(options as Function0<*>, impl)
          }
        }
      }
      3 -> {
        val composer = p1 as n0.l
        val changed = (p2 as Number).toInt()
        val blockId = label as String
        val onButtonClick = receiver as Function1<*, *>
        val layoutScope = source as C1.h_2
        val card = item as VVirtualWalletCard
        if ((changed and 3) == 2 && (composer as n0.p_2).C()) {
          composer.S()
        } else {
          (state as a0_2<Unit>).value = Unit
          val helpersHash = layoutScope.b
          layoutScope.j()
          val impl = composer as n0.p_2
          impl.Y(-1606639953)
          // The order of the three g() calls decides which reference each name receives: qr first,
          // then button, then image.
          val refs = layoutScope.h().b as C1.h_2
          val qrRef = refs.g()
          val buttonRef = refs.g()
          val imageRef = refs.g()
          var imageConstraints = impl.M()
          if (imageConstraints === empty) {
            imageConstraints = CardImageConstraints.INSTANCE
            impl.j0(imageConstraints)
          }
          val imageModifier = ConstrainAs.b(base, imageRef, imageConstraints as Function1<*, *>)
          val topStart = z0.c_2.a
          // Each of the three nodes below follows the same sequence. It calls c0(), then
          // l(createNode) if O is true or m0() otherwise, then sets policy and locals, sets the P
          // hash only when O is set or M() differs, and finally sets the modifier. Each node is
          // closed by p(true).
          val imageBoxPolicy = P.s.d(topStart, false)
          val imageHash = impl.P
          val imageLocals = impl.m()
          val imageBoxModifier = z0.a_2.c(impl, imageModifier)
          val createNode = Y0.j_2.b
          impl.c0()
          if (impl.O) {
            impl.l(createNode)
          } else {
            impl.m0()
          }
          val setMeasurePolicy = Y0.j_2.f
          n0.b_2.A(imageBoxPolicy, setMeasurePolicy, impl)
          val setLocals = Y0.j_2.e
          n0.b_2.A(imageLocals, setLocals, impl)
          val setHash = Y0.j_2.g
          if (impl.O || impl.M() != imageHash) {
            A0.a_2.v(imageHash, impl, imageHash, setHash)
          }
          val setModifier = Y0.j_2.d
          n0.b_2.A(imageBoxModifier, setModifier, impl)
          val image = card.image
          // A missing card image or url gives an empty string. The whole image object is still
          // passed along.
          val url = image?.url ?: ""
          ImageComposablesKt.RemoteImage(null, url, null, card.image, false, false, W0.i_2.b, null, false, null, null,
            null, impl, 1572864, 0, 4021)
          impl.p(true)
          // The QR constraints capture both imageRef and buttonRef, so a change to either rebuilds
          // them.
          val changedRefs = impl.g(imageRef) or impl.g(buttonRef)
          var qrConstraints = impl.M()
          if (changedRefs || qrConstraints === empty) {
            qrConstraints = LinkConstraintsLambda(imageRef, buttonRef, 2)
            impl.j0(qrConstraints)
          }
          val qrModifier = PaddingModifiers.padding(ConstrainAs.b(base, qrRef, qrConstraints as Function1<*, *>), card.buttonPaddingStyle)
          val qrCode = card.qrCode
          val border = qrCode?.border
          // When the QR code has a border, a copy is used whose cornerRadius has gone through
          // RadiusUtils.toRadius. With no border, style stays null and is handed to
          // BorderModifiers.border unchanged.
          val style = if (border != null) {
            val currentBorder = card.qrCode?.border
            val radius = if (currentBorder != null) {
              RadiusUtils.toRadius(currentBorder.cornerRadius)
            } else {
              0
            }
            border.copy(cornerRadius = radius)
          } else {
            null
          }
          val borderedModifier = BorderModifiers.border(qrModifier, style)
          val qrBoxPolicy = P.s.d(topStart, false)
          val qrHash = impl.P
          val qrLocals = impl.m()
          val qrBoxModifier = z0.a_2.c(impl, borderedModifier)
          impl.c0()
          if (impl.O) {
            impl.l(createNode)
          } else {
            impl.m0()
          }
          n0.b_2.A(qrBoxPolicy, setMeasurePolicy, impl)
          n0.b_2.A(qrLocals, setLocals, impl)
          if (impl.O || impl.M() != qrHash) {
            A0.a_2.v(qrHash, impl, qrHash, setHash)
          }
          n0.b_2.A(qrBoxModifier, setModifier, impl)
          val qrBackground = androidx.compose.foundation.a_2.b(base, G0.q_2.j, G0.L_2.a)
          // qrSize sets both the QR box size and the logo width. The 120 by 120 passed to c_2.o
          // with the string in extra must match it for the bitmap to fill the box.
          val qrSize = 120f
          ImageComposablesKt.BitmapImage(androidx.compose.foundation.layout.d_2.p(qrBackground, qrSize),
            io.channel.com.bumptech.glide.c_2.o(extra as String, 120, 120, null, null), false, null, impl,
            6)
          impl.p(true)
          val changedImageRef = impl.g(imageRef)
          var buttonConstraints = impl.M()
          if (changedImageRef || buttonConstraints === empty) {
            // The button constraints depend only on imageRef.
            buttonConstraints = RefConstraintLambda(imageRef, 19)
            impl.j0(buttonConstraints)
          }
          val buttonModifier = ConstrainAs.b(base, buttonRef, buttonConstraints as Function1<*, *>)
          val changedClick = impl.g(onButtonClick) or impl.g(blockId)
          var onClick = impl.M()
          if (changedClick || onClick === empty) {
            onClick = ClickLambda(21, onButtonClick, blockId)
            impl.j0(onClick)
          }
          // clickable is applied before the padding from buttonPaddingStyle, so the padded area
          // sits outside the click target.
          val paddedButton = PaddingModifiers.padding(ClickModifiers.clickable(buttonModifier, onClick as Function0<*>), card.buttonPaddingStyle)
          val columnPolicy = z_2.a(P.m.c, z0.c_2.m, impl, 0)
          val columnHash = impl.P
          val columnLocals = impl.m()
          val columnModifier = z0.a_2.c(impl, paddedButton)
          impl.c0()
          if (impl.O) {
            impl.l(createNode)
          } else {
            impl.m0()
          }
          n0.b_2.A(columnPolicy, setMeasurePolicy, impl)
          n0.b_2.A(columnLocals, setLocals, impl)
          if (impl.O || impl.M() != columnHash) {
            A0.a_2.v(columnHash, impl, columnHash, setHash)
          }
          n0.b_2.A(columnModifier, setModifier, impl)
          // A null logo opens group -665590256 with no content, while a logo opens -665590255 and
          // is drawn qrSize wide and 70 high. The two shapes never share a key.
          val logo = (impl.k(ThemeLocals.LocalAppTheme) as AppTheme).logo(impl)
          if (logo == null) {
            impl.Y(-665590256)
          } else {
            impl.Y(-665590255)
            io.channel.com.bumptech.glide.e_2.d(logo, null,
              androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.t(base,
                qrSize), 70f), null, null, 0.0f, null, impl, 432, 120)
          }
          // Closes, in order, the logo group, the column node, and the Y(-1606639953) group.
          impl.p(false)
          impl.p(true)
          impl.p(false)
          if (layoutScope.b != helpersHash) {
            n0.b_2.i(options as Function0<*>, impl)
          }
        }
      }
      4 -> {
        val composer = p1 as n0.l
        (p2 as Number).toInt()
        // The incoming flags are discarded and E(1) is passed instead. The captured values go
        // through in the order branch 4's constructor stored them.
        w0_2.a(source as Long?, options as Function1<*, *>, label as l0.q_2, item as IntRange, receiver as E0_2, state as k3_2, extra as y0_2, composer,
          n0.b_2.E(1))
      }
      else -> {
        val composer = p1 as n0.l
        val changed = (p2 as Number).toInt()
        val graphicsState = options as I.d_2
        if ((changed and 3) == 2 && (composer as n0.p_2).C()) {
          composer.S()
        } else {
          // Fills the width, then applies X0_2.a with the L0_2 returned by calling the Function2
          // in source with the composer and 0.
          val sizeModifier = X0_2.a(androidx.compose.foundation.layout.d_2.e(base, 1.0f),
            (source as Function2<Any?, Any?, Any?>).invoke(composer, 0) as L0_2)
          val impl = composer as n0.p_2
          // The layer block captures graphicsState and is rebuilt when i(graphicsState) reports a
          // change.
          val changedState = impl.i(graphicsState)
          var layerBlock = impl.M()
          if (changedState || layerBlock === empty) {
            layerBlock = PredictiveBackLayer(graphicsState)
            impl.j0(layerBlock)
          }
          val layerModifier = androidx.compose.ui.graphics.a_2.a(sizeModifier, layerBlock as Function1<*, *>)
          val header = label as Function2<Any?, Any?, Any?>?
          val sheetState = item as r3_2
          val onDismiss = receiver as Function0<*>
          val scope = state as C_2
          val content = extra as v0.c_2
          val columnPolicy = z_2.a(P.m.c, z0.c_2.m, impl, 0)
          val columnHash = impl.P
          val columnLocals = impl.m()
          val columnModifier = z0.a_2.c(impl, layerModifier)
          val createNode = Y0.j_2.b
          impl.c0()
          if (impl.O) {
            impl.l(createNode)
          } else {
            impl.m0()
          }
          val setMeasurePolicy = Y0.j_2.f
          n0.b_2.A(columnPolicy, setMeasurePolicy, impl)
          val setLocals = Y0.j_2.e
          n0.b_2.A(columnLocals, setLocals, impl)
          val setHash = Y0.j_2.g
          if (impl.O || impl.M() != columnHash) {
            A0.a_2.v(columnHash, impl, columnHash, setHash)
          }
          val setModifier = Y0.j_2.d
          n0.b_2.A(columnModifier, setModifier, impl)
          // Opens the group around the optional header box, which is closed by p(false) once the
          // header step is done.
          impl.Y(-1636564008)
          val columnScope = P.C_2.a
          if (header != null) {
            val actionLabel = TextResources.string(impl, 2131953204)
            val expandLabel = TextResources.string(impl, 2131953205)
            val collapseLabel = TextResources.string(impl, 2131953207)
            val handleModifier = columnScope.a(base, z0.c_2.n)
            // The semantics lambda captures the sheet state, the three strings, onDismiss and
            // scope, and is rebuilt when any of them changes.
            val changedSemantics = impl.g(sheetState) or impl.g(expandLabel) or impl.g(onDismiss) or impl.g(collapseLabel) or impl.i(scope) or impl.g(actionLabel)
            var semantics = impl.M()
            if (changedSemantics || semantics === empty) {
              semantics = P.u_2(sheetState, expandLabel, collapseLabel, actionLabel, onDismiss, scope, 1)
              impl.j0(semantics)
            }
            val semanticsModifier = g1.l.b(handleModifier, true, semantics as Function1<*, *>)
            val handlePolicy = P.s.d(z0.c_2.a, false)
            val handleHash = impl.P
            val handleLocals = impl.m()
            val handleModifierNode = z0.a_2.c(impl, semanticsModifier)
            impl.c0()
            if (impl.O) {
              impl.l(createNode)
            } else {
              impl.m0()
            }
            n0.b_2.A(handlePolicy, setMeasurePolicy, impl)
            n0.b_2.A(handleLocals, setLocals, impl)
            if (impl.O || impl.M() != handleHash) {
              A0.a_2.v(handleHash, impl, handleHash, setHash)
            }
            n0.b_2.A(handleModifierNode, setModifier, impl)
            header.invoke(impl, 0)
            impl.p(true)
          }
          impl.p(false)
          // Content runs inside the column after the header group has closed, and receives
          // columnScope and flag 6.
          content.invoke(columnScope, impl, 6)
          impl.p(true)
        }
      }
    }
  }
}
