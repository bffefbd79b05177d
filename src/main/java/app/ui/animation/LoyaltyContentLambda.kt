/*
 * Renders four loyalty screen pieces from one function object, chosen by branch: an animated child
 * of a transition (0), the points summary with progress bar and reward text (1), the tier title
 * (2), and the barcode card (any other value). The constructor stores six untyped values whose
 * meaning depends on branch. On each call, invoke casts them along with its two arguments: p1 as
 * the n0.l composer and p2 as an Int of flags. Branches 1 to 3 share one order: write Unit into
 * state, read scope.b, lay out labels and images against references from refs.g(), then hand
 * callback to n0.b_2.i if scope.b moved.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package app.ui.animation

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.animation.EnterExitState
import androidx.compose.runtime.snapshots.SnapshotStateList
import runtime.ComposeUtils
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import Vn.ClickHandler
import android.graphics.Bitmap
import app.compose.screens.ImageComposablesKt
import app.flow.ActivityLambda
import app.ui.border.BorderModifiers
import constraintlayout.ConstrainAsAnchors
import app.ui.modifiers.ModifierExtensions
import app.ui.modules.ExpandingListsKt
import app.ui.modules.LinkedConstraintLambda
import app.ui.modules.LoyaltyProgressKt
import app.ui.helpers2.UiHelpers
import com.dorravex.model.api.loyalty.LoyaltyRewardSummary
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.api.loyalty.LoyaltyTierSummary
import com.dorravex.model.config.Customer
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.vlayout.VLoyaltyBarcodeCard
import com.dorravex.model.vlayout.VLoyaltyPointsSummary
import com.dorravex.model.vlayout.VLoyaltyTierTitle
import labels.LabelRenderer
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.text.Regex
import C1.b
import C1.g
import C1.h
import C1.j

/**
 * Holds the captured values for every branch, and a field one branch ignores may be read by
 * another. The argument order at construction must therefore match the casts in invoke for the
 * chosen branch. Extending Lambda with arity 2 and Function2 lets the object go wherever a
 * two-argument function is expected.
 */
class LoyaltyContentLambda(
    @JvmField val state: Any?,
    @JvmField val selectedKey: Any?,
    @JvmField val callback: ClickHandler,
    @JvmField val item: Any?,
    @JvmField val extra: Any?,
    @JvmField val payload: Any?,
    @JvmField val branch: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * The casts are unchecked because the fields are typed Any?. A value of the wrong type for the
     * chosen branch fails with ClassCastException when invoke runs, not when the object is built.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every branch falls through to the final return of Unit; no branch returns a value of its
        // own.
        when (branch) {
            // Content of one animated child: wraps the target state's content in its enter/exit transition.
            0 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val transitionSpec = callback as (Any?) -> Any?
                val scope = item as H.v_2
                val transition = state as I.E0_2
                // The body runs only through impl.P(forceFlag, shouldExecute). shouldExecute is
                // false only when the low two bits of changed equal 2: changed = 6 gives 6 and 3 =
                // 2, so it is false. changed = 1 gives 1 and 3 = 1, so it is true, and forceFlag
                // is 1.
                val shouldExecute = (changed and 3) != 2
                val forceFlag = changed and 1
                val impl = composer as Composer
                // When impl.P returns false, the whole body is skipped and impl.S() is called
                // instead, so none of the values below are read or stored on that pass.
                if (impl.shouldExecute(shouldExecute, forceFlag)) {
                    // The transform is computed once from transitionSpec(scope) and stored with
                    // impl.j0. Later passes use whatever impl.M() returns, unless it is the same
                    // object as n0.k_2.a again.
                    var transformValue = impl.rememberedValue()
                    val empty = Composer.Empty
                    if (transformValue === empty) {
                        transformValue = transitionSpec.invoke(scope) as H.H_2
                        impl.updateRememberedValue(transformValue)
                    }
                    val contentTransform = transformValue as H.H_2
                    val segment = transition.f()
                    val targetState = transition.d
                    val initialState = segment.a()
                    val key = selectedKey
                    // initialChanged comes from impl.h, given whether this child's key equals the
                    // segment's initial state. When it is true, or nothing has been stored yet,
                    // the exit is recomputed.
                    val initialChanged = impl.changed(initialState == key)
                    var exitValue = impl.rememberedValue()
                    if (initialChanged || exitValue === empty) {
                        // A child whose key equals the segment's initial state gets H.a0_2.a as
                        // its exit; any other child takes field b of a fresh transitionSpec(scope)
                        // result. Example: with initial state A, the child keyed A gets H.a0_2.a,
                        // and the child keyed B gets the spec's b.
                        exitValue = if (transition.f().a() == key) H.a0_2.a else (transitionSpec.invoke(scope) as H.H_2).b
                        impl.updateRememberedValue(exitValue)
                    }
                    val exit = exitValue as H.a0_2
                    var childDataValue = impl.rememberedValue()
                    if (childDataValue === empty) {
                        // childData is built only once, with the target test as it stood then. The
                        // setValue a few steps later keeps its field a current on every pass, so
                        // the stored object is reused rather than rebuilt when the target changes.
                        childDataValue = H.q_2(key == targetState.getValue())
                        impl.updateRememberedValue(childDataValue)
                    }
                    val childData = childDataValue as H.q_2
                    val enter = contentTransform.a
                    val transformChanged = impl.changedInstance(contentTransform)
                    var layoutValue = impl.rememberedValue()
                    if (transformChanged || layoutValue === empty) {
                        // The layout block is rebuilt whenever impl.i(contentTransform) is true.
                        // That keeps it wrapping the transform in use, even though the transform
                        // itself is computed only once above.
                        layoutValue = H.e_2(contentTransform, 0)
                        impl.updateRememberedValue(layoutValue)
                    }
                    val layoutBlock = layoutValue as ko.l
                    val layoutModifier = androidx.compose.ui.layout.a_2.b(Modifier, layoutBlock)
                    // isTarget is true only for the child whose key equals the transition's
                    // current target value. Writing it into childData on each pass lets the
                    // modifier built next carry the up-to-date flag.
                    val isTarget = key == targetState.getValue()
                    childData.a.setValue(isTarget)
                    val childModifier = layoutModifier.e(childData)
                    val keyChanged = impl.changedInstance(key)
                    var visibleValue = impl.rememberedValue()
                    if (keyChanged || visibleValue === empty) {
                        // The visibility predicate is cached per key and rebuilt when impl.i(key)
                        // is true; it is the predicate handed to androidx.compose.animation.b_2.a
                        // below.
                        visibleValue = H.f_2(key, 0)
                        impl.updateRememberedValue(visibleValue)
                    }
                    val visible = visibleValue as (Any?) -> Boolean
                    val exitChanged = impl.changed(exit)
                    var disposeValue = impl.rememberedValue()
                    if (exitChanged || disposeValue === empty) {
                        // The second predicate wraps the exit chosen above and is rebuilt whenever
                        // impl.g(exit) is true, so it always follows that exit.
                        disposeValue = { current: Any?, target: Any? ->
                            current == EnterExitState.PostExit && target == EnterExitState.PostExit && !exit.data.hold
                        }
                        impl.updateRememberedValue(disposeValue)
                    }
                    // All the pieces meet here: transition, the two predicates, the child
                    // modifier, enter from contentTransform.a, exit, and a content block wrapping
                    // extra, key, scope and payload. extra must be a SnapshotStateList and payload a v0.c_2,
                    // or the casts throw.
                    androidx.compose.animation.b_2.a(
                        transition,
                        visible,
                        childModifier,
                        enter,
                        exit,
                        disposeValue as (Any?, Any?) -> Boolean,
                        ComposeUtils.rememberLambda(
                            -616195562,
                            H.h_2(extra as SnapshotStateList<Any?>, key, scope, payload as v0.c_2, 0),
                            impl
                        ),
                        impl,
                        12582912
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }
            // Loyalty points summary: progress bar, points left, end image and rewards info.
            1 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // In this branch, selectedKey holds the C1.h_2 scope, item the optional reward
                // summary, extra the points summary layout, payload a Ref.IntRef and state an
                // n0.a0_2. callback is used only at the very end.
                val scope = selectedKey as C1.h_2
                val data = item as LoyaltyRewardSummary?
                val summary = extra as VLoyaltyPointsSummary
                // The body is skipped, with composer.S() in its place, only when the low two bits
                // of changed equal 2 and composer.C() is true; otherwise everything below runs.
                if ((changed and 3) == 2 && (composer as Composer).C()) {
                    composer.skipToGroupEnd()
                } else {
                    (state as MutableState<Any?>).setValue(Unit)
                    // scope.b is read before scope.j() and compared again at the end. Only a
                    // difference means the calls in between changed it, and only then is callback
                    // passed to n0.b_2.i.
                    val helpersHash = scope.b
                    scope.j()
                    val impl = composer as Composer
                    impl.startReplaceGroup(87764606)
                    // Five references are taken in call order. Whatever their names suggest,
                    // tierRow anchors the progress bar, textRow the points value, subtitleRow the
                    // info line, deliveryRow the end image and barRow the reward count text.
                    val refs = scope.h().b as C1.h_2
                    val tierRow = refs.g()
                    val textRow = refs.g()
                    val subtitleRow = refs.g()
                    val barRow = refs.g()
                    val deliveryRow = refs.g()
                    // With no reward summary, nothing is drawn; the else path only calls
                    // impl.Y(80747786). That keeps the two impl.p(false) calls at the end paired
                    // with this branch's two impl.Y calls on either path.
                    if (data != null) {
                        impl.startReplaceGroup(87913560)
                        var barConstraints = impl.rememberedValue()
                        val empty = Composer.Empty
                        if (barConstraints === empty) {
                            // The progress bar constraints are a shared value from
                            // ExpandingListsKt and depend on no reference, so they are stored once
                            // with no change check.
                            barConstraints = ExpandingListsKt.progressBarConstraints
                            impl.updateRememberedValue(barConstraints)
                        }
                        val modifier = Modifier
                        // The progress bar receives the IntRef's element as it is at this moment;
                        // a later write to the IntRef is not seen until the body runs again.
                        LoyaltyProgressKt.LoyaltyProgressBar(
                            C1.ConstrainAs.b(modifier, tierRow, barConstraints as (Any?) -> Unit),
                            summary,
                            (payload as Ref.IntRef).element,
                            data,
                            impl,
                            0
                        )
                        // The value label is placed relative to tierRow. Its constraint lambda is
                        // rebuilt whenever impl.g(tierRow) is true; otherwise the stored one is
                        // reused.
                        val tierChanged = impl.changed(tierRow)
                        var valueConstraints = impl.rememberedValue()
                        if (tierChanged || valueConstraints === empty) {
                            valueConstraints = ActivityLambda(tierRow, 12)
                            impl.updateRememberedValue(valueConstraints)
                        }
                        val valueModifier = C1.ConstrainAs.b(modifier, textRow, valueConstraints as (Any?) -> Unit)
                        // The label shows pointsUntilNextReward as a plain number, with the theme
                        // padding of progressValueLabel when that label has one.
                        val progressValueLabel = summary.progressValueLabel
                        LabelRenderer.Label(
                            ModifierExtensions.themePadding(valueModifier, progressValueLabel?.padding),
                            null,
                            0,
                            0,
                            null,
                            data.pointsUntilNextReward.toString(),
                            summary.progressValueLabel,
                            null,
                            null,
                            null,
                            null,
                            0,
                            null,
                            false,
                            null,
                            null,
                            impl,
                            0,
                            0,
                            65438
                        )
                        // The infix or on Booleans does not short-circuit, so impl.g runs for both
                        // tierRow and textRow on every pass, whatever the first result.
                        val infoChanged = impl.changed(tierRow) or impl.changed(textRow)
                        var infoConstraints = impl.rememberedValue()
                        if (infoChanged || infoConstraints === empty) {
                            infoConstraints = LinkedConstraintLambda(tierRow, textRow, 0)
                            impl.updateRememberedValue(infoConstraints)
                        }
                        val infoModifier = C1.ConstrainAs.b(modifier, subtitleRow, infoConstraints as (Any?) -> Unit)
                        // When the layout gives no info text, the fallback is used; its line break
                        // makes it render on two lines.
                        val infoText = summary.progressValueInfoLabel?.text ?: "points until\nnext free coffee"
                        LabelRenderer.Label(
                            infoModifier,
                            null,
                            0,
                            0,
                            null,
                            infoText,
                            summary.progressValueInfoLabel,
                            null,
                            null,
                            null,
                            null,
                            0,
                            null,
                            false,
                            null,
                            null,
                            impl,
                            0,
                            0,
                            65438
                        )
                        val wrapped = androidx.compose.foundation.layout.d_2.w(modifier, null, 3)
                        val textChanged = impl.changed(textRow)
                        var imageConstraints = impl.rememberedValue()
                        if (textChanged || imageConstraints === empty) {
                            // The end image is placed relative to textRow and wrapped with
                            // Padding(0, 16) on top of the d_2.w sizing.
                            imageConstraints = ActivityLambda(textRow, 13)
                            impl.updateRememberedValue(imageConstraints)
                        }
                        val endImageModifier = ModifierExtensions.themePadding(
                            C1.ConstrainAs.b(wrapped, deliveryRow, imageConstraints as (Any?) -> Unit),
                            Padding(0, 16)
                        )
                        // Box holding the progress end image.
                        val boxPolicy = ComposeUtils.boxPolicy(Alignment.TopStart, false)
                        val keyHash = impl.compoundKeyHash
                        val localMap = impl.currentCompositionLocalMap
                        val materialized = ComposeUtils.materialize(impl, endImageModifier)
                        val nodeFactory = ComposeUtils.nodeConstructor()
                        impl.startReusableNode()
                        // When impl.O is true, a node is created through impl.l(nodeFactory);
                        // otherwise impl.m0() is called. The n0.b_2.A calls that follow then apply
                        // policy, local map and modifier in the same order on both paths.
                        if (impl.inserting) {
                            impl.createNode(nodeFactory)
                        } else {
                            impl.useNode()
                        }
                        ComposeUtils.set(boxPolicy, ComposeUtils.setMeasurePolicy(), impl)
                        ComposeUtils.set(localMap, ComposeUtils.setLocals(), impl)
                        val setKeyHash = ComposeUtils.setKeyHash()
                        // keyHash is written through A0.a_2.v only when impl.O is true or impl.M()
                        // differs from keyHash, so an unchanged value causes no write.
                        if (impl.inserting || impl.rememberedValue() != keyHash) {
                            ComposeUtils.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                        }
                        ComposeUtils.set(materialized, ComposeUtils.setModifier(), impl)
                        val endImageUrl = summary.progressEndImage?.url ?: ""
                        ImageComposablesKt.NetworkImage(
                            null,
                            endImageUrl,
                            null,
                            null,
                            false,
                            false,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            impl,
                            0,
                            0,
                            4093
                        )
                        // impl.p(true) pairs with the impl.c0() above, closing the box before the
                        // next label begins.
                        impl.endNode()
                        val labelChanged = impl.changed(subtitleRow) or impl.changed(tierRow)
                        var labelConstraints = impl.rememberedValue()
                        if (labelChanged || labelConstraints === empty) {
                            // The reward count text depends on both subtitleRow and tierRow, so
                            // its lambda is rebuilt when either impl.g check is true. It uses
                            // LinkedConstraintLambda with a third argument of 1, where the info
                            // label's lambda passes 0.
                            labelConstraints = LinkedConstraintLambda(subtitleRow, tierRow, 1)
                            impl.updateRememberedValue(labelConstraints)
                        }
                        val infoLabelModifier = androidx.compose.foundation.layout.a_2.n(
                            C1.ConstrainAs.b(modifier, barRow, labelConstraints as (Any?) -> Unit),
                            0.0f,
                            0.0f,
                            3
                        )
                        impl.startReplaceGroup(834192063)
                        // The annotated text is built between impl.Y(834192063) and the
                        // impl.p(false) that follows builder.j(), so both span style lookups fall
                        // inside that pair.
                        val builder = j1.c_2()
                        val progressInfoLabel = summary.progressInfoLabel
                        // The fixed sentence is used only when the layout's progressInfoLabel
                        // carries no text.
                        // Its placeholders are filled like the label's.
                        var progressText: String = progressInfoLabel?.text ?: "You have %@ free coffee%@ to use"
                        // The first placeholder takes the reward count, the second a plural suffix.
                        val placeholders = Regex("%@").findAll(progressText)
                        // Substitution is positional, with the match count taken from the
                        // original text. With numberOfRewardsCollected = 3 and "You have %@
                        // free coffee%@ to use", the first %@ becomes 3 and the second s,
                        // giving "You have 3 free coffees to use". With 1, the second becomes
                        // empty; a text with a single %@ gets only the count.
                        if (placeholders.count() > 0) {
                            progressText = progressText.replaceFirst("%@", data.numberOfRewardsCollected.toString())
                            if (placeholders.count() > 1) {
                                progressText = progressText.replaceFirst(
                                    "%@",
                                    if (data.numberOfRewardsCollected > 1) "s" else ""
                                )
                            }
                        }
                        val capitaliseLabel = summary.progressInfoLabel
                        // Uppercasing with Locale.ROOT keeps the result independent of the device
                        // locale. It applies only when the label's text style has capitalise set
                        // to true.
                        val displayText = if (capitaliseLabel?.textStyle?.capitalise == true) {
                            progressText.uppercase(Locale.ROOT)
                        } else {
                            progressText
                        }
                        builder.c(displayText)
                        // countStart is the first index of the count's digits in progressText, not
                        // in the uppercased displayText. In "You have 3 free coffees to use" it is
                        // 9, so the highlight spans 9 to 10.
                        val countStart = progressText.indexOf(data.numberOfRewardsCollected.toString())
                        val styleLabel = summary.progressInfoLabel
                        // The base style covers the whole string, then the second span overlays
                        // the count range. The last argument to UiHelpers.spanStyle is 0 for the
                        // base and 1 for the count.
                        builder.a(
                            UiHelpers.spanStyle(styleLabel?.textStyle, impl, 0),
                            0,
                            progressText.length
                        )
                        val highlightLabel = summary.progressInfoLabel
                        // A text without the count's digits (countStart -1) gets no highlight.
                        if (countStart >= 0) builder.a(
                            UiHelpers.spanStyle(highlightLabel?.textStyle, impl, 1),
                            countStart,
                            data.numberOfRewardsCollected.toString().length + countStart
                        )
                        val annotated = builder.j()
                        impl.endReplaceGroup()
                        val themeLabel = summary.progressInfoLabel
                        LabelRenderer.AnnotatedLabel(
                            infoLabelModifier,
                            null,
                            0,
                            0,
                            annotated,
                            if (themeLabel != null) {
                                // The label passed on is a copy of progressInfoLabel with its
                                // tenth component set to null and every other component kept;
                                // without a label, null is passed.
                                themeLabel.copy(
                                    themeLabel.component1(),
                                    themeLabel.component2(),
                                    themeLabel.component3(),
                                    themeLabel.component4(),
                                    themeLabel.component5(),
                                    themeLabel.component6(),
                                    themeLabel.component7(),
                                    themeLabel.component8(),
                                    themeLabel.component9(),
                                    null,
                                    themeLabel.component11(),
                                    themeLabel.component12(),
                                    themeLabel.component13(),
                                    themeLabel.component14(),
                                    themeLabel.component15(),
                                    themeLabel.component16(),
                                    themeLabel.component17(),
                                    themeLabel.component18(),
                                    themeLabel.component19(),
                                    themeLabel.component20(),
                                    themeLabel.component21()
                                )
                            } else {
                                null
                            },
                            null,
                            null,
                            impl,
                            0,
                            65438
                        )
                    } else {
                        impl.startReplaceGroup(80747786)
                    }
                    // These two closes pair with impl.Y(87764606) and with whichever of
                    // impl.Y(87913560) or impl.Y(80747786) ran.
                    impl.endReplaceGroup()
                    impl.endReplaceGroup()
                    if (scope.b != helpersHash) {
                        // Reached only when scope.b differs from its value read before scope.j();
                        // callback must then be a no-argument function, or the cast throws.
                        ComposeUtils.sideEffect(callback as () -> Unit, impl)
                    }
                }
            }
            // Loyalty tier title: tier label, tier name and welcome line.
            2 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // Here extra is the optional tier summary, item the tier title layout, and payload
                // a Customer whose firstName fills the welcome line.
                val tier = extra as LoyaltyTierSummary?
                val scope = selectedKey as C1.h_2
                val data = item as VLoyaltyTierTitle
                if ((changed and 3) == 2 && (composer as Composer).C()) {
                    composer.skipToGroupEnd()
                } else {
                    (state as MutableState<Any?>).setValue(Unit)
                    val helpersHash = scope.b
                    scope.j()
                    val impl = composer as Composer
                    impl.startReplaceGroup(1040402453)
                    // Three references: tierRow anchors the tier label, progressRow the tier name
                    // and textRow the welcome line.
                    val refs = scope.h().b as C1.h_2
                    val tierRow = refs.g()
                    val textRow = refs.g()
                    val progressRow = refs.g()
                    var tierConstraints = impl.rememberedValue()
                    val empty = Composer.Empty
                    // All three constraint lambdas in this branch come from ExpandingListsKt and
                    // capture no reference, so each is stored once without a change check.
                    if (tierConstraints === empty) {
                        tierConstraints = ExpandingListsKt.tierLabelConstraints
                        impl.updateRememberedValue(tierConstraints)
                    }
                    val modifier = Modifier
                    val tierModifier = C1.ConstrainAs.b(modifier, tierRow, tierConstraints as (Any?) -> Unit)
                    val tierLabel = data.tierLabel
                    var text: String? = tierLabel?.text
                    // When the layout gives no tier label text, a string resource is formatted
                    // with the tier index, or with 0 when there is no tier summary. impl.Y takes a
                    // different key on each path, and the impl.p(false) below closes both.
                    if (text == null) {
                        impl.startReplaceGroup(726308831)
                        text = g6.g_2.J(2131953186, arrayOf<Any?>(if (tier != null) tier.tierIndex else 0), impl)
                    } else {
                        impl.startReplaceGroup(726307901)
                    }
                    impl.endReplaceGroup()
                    LabelRenderer.Label(
                        tierModifier,
                        null,
                        0,
                        0,
                        null,
                        text,
                        data.tierLabel,
                        null,
                        null,
                        null,
                        null,
                        0,
                        null,
                        false,
                        null,
                        null,
                        impl,
                        0,
                        0,
                        65438
                    )
                    var valueConstraints = impl.rememberedValue()
                    if (valueConstraints === empty) {
                        valueConstraints = ExpandingListsKt.tierValueConstraints
                        impl.updateRememberedValue(valueConstraints)
                    }
                    val valueModifier = C1.ConstrainAs.b(modifier, progressRow, valueConstraints as (Any?) -> Unit)
                    // The tier name prefers the summary's tierName, then the layout's
                    // tierValueLabel text, then the empty string. Example: with no summary and
                    // label text Gold, Gold is shown.
                    val tierName = tier?.tierName ?: data.tierValueLabel?.text ?: ""
                    LabelRenderer.Label(
                        valueModifier,
                        null,
                        0,
                        0,
                        null,
                        tierName,
                        data.tierValueLabel,
                        null,
                        null,
                        null,
                        null,
                        0,
                        null,
                        false,
                        null,
                        null,
                        impl,
                        0,
                        0,
                        65438
                    )
                    var welcomeConstraints = impl.rememberedValue()
                    if (welcomeConstraints === empty) {
                        welcomeConstraints = ExpandingListsKt.welcomeLabelConstraints
                        impl.updateRememberedValue(welcomeConstraints)
                    }
                    // The welcome text is a string resource formatted with the customer's
                    // firstName; payload must be a Customer, or the cast throws.
                    LabelRenderer.Label(
                        C1.ConstrainAs.b(modifier, textRow, welcomeConstraints as (Any?) -> Unit),
                        null,
                        0,
                        0,
                        null,
                        g6.g_2.J(2131952634, arrayOf<Any?>((payload as Customer).firstName), impl),
                        data.welcomeLabel,
                        null,
                        null,
                        null,
                        null,
                        0,
                        null,
                        false,
                        null,
                        null,
                        impl,
                        0,
                        0,
                        65438
                    )
                    // Closes impl.Y(1040402453) before the scope.b comparison.
                    impl.endReplaceGroup()
                    if (scope.b != helpersHash) {
                        ComposeUtils.sideEffect(callback as () -> Unit, impl)
                    }
                }
            }
            // Loyalty barcode card: background, QR code, points and loyalty id.
            else -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // extra is an optional size that scales the barcode, payload the loyalty summary
                // holding qrContent and currentPoints, and item the card layout.
                val size = extra as Int?
                val scope = selectedKey as C1.h_2
                val data = payload as LoyaltySummaryResponse
                val detail = item as VLoyaltyBarcodeCard
                if ((changed and 3) == 2 && (composer as Composer).C()) {
                    composer.skipToGroupEnd()
                } else {
                    (state as MutableState<Any?>).setValue(Unit)
                    val helpersHash = scope.b
                    scope.j()
                    val impl = composer as Composer
                    impl.startReplaceGroup(-532996881)
                    // Six references: backgroundRow anchors the full-width background, barcodeRow
                    // the code image, tierRow the points title, valueRow the points value,
                    // titleRow the id title and idValueRow the id value.
                    val refs = scope.h().b as C1.h_2
                    val tierRow = refs.g()
                    val valueRow = refs.g()
                    val titleRow = refs.g()
                    val idValueRow = refs.g()
                    val barcodeRow = refs.g()
                    val backgroundRow = refs.g()
                    val modifier = Modifier
                    val fullWidth = modifier.fillMaxWidth(1.0f)
                    var backgroundConstraints = impl.rememberedValue()
                    val empty = Composer.Empty
                    if (backgroundConstraints === empty) {
                        // The background constraint is the shared ConstrainAsAnchors.instance,
                        // stored once with no change check.
                        backgroundConstraints = ConstrainAsAnchors.instance
                        impl.updateRememberedValue(backgroundConstraints)
                    }
                    val backgroundModifier = C1.ConstrainAs.b(fullWidth, backgroundRow, backgroundConstraints as (Any?) -> Unit)
                    val backgroundImage = detail.backgroundImage
                    val backgroundUrl = backgroundImage?.url ?: ""
                    ImageComposablesKt.ThemedImage(
                        backgroundModifier,
                        backgroundUrl,
                        detail.backgroundImage,
                        false,
                        null,
                        false,
                        null,
                        impl,
                        0,
                        248
                    )
                    var barcodeHeight = 200
                    // Without a size, the bitmap is 200 by 200. With one, the width is twice the
                    // size and the height half of it, with fractions dropped by toInt. Example:
                    // size 120 gives 240 by 60, and size 3 gives 6 by 1.
                    val barcodeWidth = if (size != null) (size * 2.0f).toInt() else 200
                    if (size != null) {
                        barcodeHeight = (size * 0.5f).toInt()
                    }
                    val qrContent = data.qrContent
                    val bitmap: Bitmap? = if (qrContent != null) {
                        // No bitmap is made when qrContent is null. A null bitmap, from either
                        // cause, skips the bordered image entirely, and only impl.Y(-532258463)
                        // runs.
                        io.channel.com.bumptech.glide.c_2.n(qrContent, barcodeWidth, barcodeHeight, null, null)
                    } else {
                        null
                    }
                    if (bitmap == null) {
                        impl.startReplaceGroup(-532258463)
                    } else {
                        impl.startReplaceGroup(-532258462)
                        val valueChanged = impl.changed(valueRow)
                        var barcodeConstraints = impl.rememberedValue()
                        if (valueChanged || barcodeConstraints === empty) {
                            // The barcode is placed relative to valueRow, so its lambda is rebuilt
                            // whenever impl.g(valueRow) is true.
                            barcodeConstraints = ActivityLambda(valueRow, 14)
                            impl.updateRememberedValue(barcodeConstraints)
                        }
                        // The modifiers are chained in this order: constraints, width
                        // barcodeWidth, height barcodeHeight, theme padding, d_2.c with 1.0f, then
                        // the themed border from detail.border.
                        val borderedModifier = BorderModifiers.themedBorder(
                            fillMaxSizeOf(
                                ModifierExtensions.themePadding(
                                    C1.ConstrainAs.b(modifier, barcodeRow, barcodeConstraints as (Any?) -> Unit).width((barcodeWidth).dp).height((barcodeHeight).dp),
                                    Padding(0, 16, 0, 16)
                                ),
                                1.0f
                            ),
                            detail.border
                        )
                        val border = detail.border
                        // Clipping uses the border's cornerRadius as a float, or 0 when there is
                        // no border. The same border's color backs the bitmap.
                        val clipped = O4.f_2.k(
                            borderedModifier,
                            Y.i_2.b(if (border != null) border.cornerRadius.toFloat() else 0f)
                        )
                        val cardBorder = detail.border
                        ImageComposablesKt.BitmapImage(
                            UiHelpers.themedBackground(clipped, cardBorder?.color, RectangleShape),
                            bitmap,
                            false,
                            null,
                            impl,
                            0
                        )
                    }
                    // Closes whichever of the two barcode impl.Y calls ran.
                    impl.endReplaceGroup()
                    val backgroundChanged = impl.changed(backgroundRow)
                    var pointsTitleConstraints = impl.rememberedValue()
                    if (backgroundChanged || pointsTitleConstraints === empty) {
                        // The points title and the id title both depend on backgroundRow, each
                        // with its own stored lambda; each is rebuilt when its
                        // impl.g(backgroundRow) check is true.
                        pointsTitleConstraints = ActivityLambda(backgroundRow, 15)
                        impl.updateRememberedValue(pointsTitleConstraints)
                    }
                    val pointsTitleModifier = ModifierExtensions.themePadding(
                        C1.ConstrainAs.b(modifier, tierRow, pointsTitleConstraints as (Any?) -> Unit),
                        Padding(16, 0, 0, 16)
                    )
                    val pointsTitleLabel = detail.pointsTitleLabel
                    // Layout text wins; otherwise the fixed title is shown.
                    val pointsTitle = pointsTitleLabel?.text ?: "Current Points"
                    LabelRenderer.TextLabel(
                        pointsTitleModifier,
                        null,
                        0,
                        0,
                        pointsTitle,
                        detail.pointsTitleLabel,
                        null,
                        null,
                        null,
                        null,
                        false,
                        0,
                        null,
                        impl,
                        0,
                        0,
                        32718
                    )
                    val tierChanged = impl.changed(tierRow)
                    var pointsValueConstraints = impl.rememberedValue()
                    if (tierChanged || pointsValueConstraints === empty) {
                        pointsValueConstraints = ActivityLambda(tierRow, 16)
                        impl.updateRememberedValue(pointsValueConstraints)
                    }
                    val pointsValueModifier = ModifierExtensions.themePadding(
                        C1.ConstrainAs.b(modifier, valueRow, pointsValueConstraints as (Any?) -> Unit),
                        Padding(0, 0, 0, 16)
                    )
                    val pointsValueLabel = detail.pointsValueLabel
                    // With pointsValueLabel text, the value shown is m0_2.E applied to that text
                    // and currentPoints. Without it, currentPoints is shown as a plain number, for
                    // example 450.
                    val pointsValue = pointsValueLabel?.text
                        ?.let { androidx.datastore.preferences.protobuf.m0_2.E(it, data.currentPoints) }
                        ?: data.currentPoints.toString()
                    LabelRenderer.TextLabel(
                        pointsValueModifier,
                        null,
                        0,
                        0,
                        pointsValue,
                        detail.pointsValueLabel,
                        null,
                        null,
                        null,
                        null,
                        false,
                        0,
                        null,
                        impl,
                        0,
                        0,
                        32718
                    )
                    val backgroundChangedAgain = impl.changed(backgroundRow)
                    var idTitleConstraints = impl.rememberedValue()
                    if (backgroundChangedAgain || idTitleConstraints === empty) {
                        idTitleConstraints = ActivityLambda(backgroundRow, 17)
                        impl.updateRememberedValue(idTitleConstraints)
                    }
                    val idTitleModifier = ModifierExtensions.themePadding(
                        C1.ConstrainAs.b(modifier, titleRow, idTitleConstraints as (Any?) -> Unit),
                        Padding(16, 16)
                    )
                    val idTitleLabel = detail.idTitleLabel
                    val idTitle = idTitleLabel?.text ?: "Loyalty ID"
                    LabelRenderer.TextLabel(
                        idTitleModifier,
                        null,
                        0,
                        0,
                        idTitle,
                        detail.idTitleLabel,
                        null,
                        null,
                        null,
                        null,
                        false,
                        0,
                        null,
                        impl,
                        0,
                        0,
                        32718
                    )
                    val titleChanged = impl.changed(titleRow)
                    var idValueConstraints = impl.rememberedValue()
                    if (titleChanged || idValueConstraints === empty) {
                        // The id value is placed relative to titleRow, so it moves with the id
                        // title's reference.
                        idValueConstraints = ActivityLambda(titleRow, 18)
                        impl.updateRememberedValue(idValueConstraints)
                    }
                    val idValueModifier = ModifierExtensions.themePadding(
                        C1.ConstrainAs.b(modifier, idValueRow, idValueConstraints as (Any?) -> Unit),
                        Padding(0, 16)
                    )
                    val idValueLabel = detail.idValueLabel
                    // The id follows the same rule: label text goes through m0_2.E with qrContent;
                    // otherwise qrContent itself is shown. A null qrContent becomes the empty
                    // string in both cases.
                    val idValue = idValueLabel?.text
                        ?.let { androidx.datastore.preferences.protobuf.m0_2.E(it, data.qrContent ?: "") }
                        ?: (data.qrContent ?: "")
                    LabelRenderer.TextLabel(
                        idValueModifier,
                        null,
                        0,
                        0,
                        idValue,
                        detail.idValueLabel,
                        null,
                        null,
                        null,
                        null,
                        false,
                        0,
                        null,
                        impl,
                        0,
                        0,
                        32718
                    )
                    // Closes impl.Y(-532996881); the scope.b check then decides whether callback
                    // is handed to n0.b_2.i.
                    impl.endReplaceGroup()
                    if (scope.b != helpersHash) {
                        ComposeUtils.sideEffect(callback as () -> Unit, impl)
                    }
                }
            }
        }
        return Unit
    }
}
