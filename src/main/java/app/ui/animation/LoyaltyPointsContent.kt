/*
 * Provides four callable bodies behind one invoke: a recomposition forwarder for a sheet, a
 * loyalty-points block laid out with constraint references, a scaffold composition, and the
 * scaffold's measuring step. Each constructor fixes kind and stores its arguments into the same
 * untyped fields, and invoke casts them back by kind, so what a field holds depends on which
 * constructor ran. The points block renders a title, the point total (optionally as an annotated
 * link) and an info line, chained by constraints, and derives the info text from the reward rate
 * and locale. The measuring body subcomposes the scaffold slots in order, derives FAB and snackbar
 * offsets and content padding, writes that padding to the shared holder, and returns a layout
 * built from ScaffoldPlacement.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package app.ui.animation

import androidx.compose.runtime.InternalComposeApi
import clicks.ClickAction
import com.dorravex.model.api.loyalty.LoyaltyRewardRateSummary
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.vlayout.VLoyaltyPointsSummary
import androidx.compose.runtime.internal.ComposableLambda as ComposableBlock
import composable.ComposableBlocks
import constraint.ConstraintScope
import fab.FabSpot
import functions.LinkOpener
import functions.SlotContent
import insets.ContentInsets
import insets.FixedPadding
import insets.InsetsPaddingValues
import labels.LabelRenderer
import layoutblocks.ConstraintBlocks
import layoutrefs.RefConstraint
import measure.Child
import measure.LayoutResults
import measure.MeasuredChild
import measure.SlotMeasureScope
import modifier.EmptyModifier
import androidx.compose.ui.Modifier as UiModifier
import richtext.TextBuilder
import androidx.compose.runtime.Composer as ComposeContext
import androidx.compose.runtime.Composer as ComposeContextImpl
import runtime.ComposeUtils
import runtime.ComposerConstants
import scaffold.ScaffoldLayout
import scaffold.ScaffoldParams
import scaffold.ScaffoldPlacement
import scaffold.ScaffoldSlot
import scaffold.ScaffoldState
import scaffold.ScaffoldStateHolder
import slots.SlotLambda
import transition.SheetState
import units.ConstraintOffsets
import androidx.compose.ui.unit.LayoutDirection as Direction
import units.LayoutConstraints
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlin.jvm.internal.Lambda

// One class holding several composable bodies; `kind` selects which one runs.
class LoyaltyPointsContent : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Set only by the constructors (0, 1, 2 or 3) and read only by invoke; any value other than 0
     * to 2 falls into the measuring branch.
     */
    val kind: Int
    /**
     * Meaning depends on kind: the changed flags for kind 0, the point total for kind 1, the first
     * scaffold argument for kind 2, and the FAB position selector for kind 3 (0 start, 2 end,
     * anything else centred).
     */
    val number: Int
    /**
     * Like the fields below, typed Any? and filled differently per constructor: a composable
     * function for kinds 0, 2 and 3 (the top bar in kinds 2 and 3) and the nullable reward-rate
     * summary for kind 1; invoke casts without checks, so each field must keep the shape its kind
     * expects.
     */
    val content: Any?
    val primary: Any?
    val secondary: Any?
    val tertiary: Any?
    val subject: Any?
    val extra: Any?
    val callback: Any?

    constructor(
        number: Int,
        function: Function2<Any?, Any?, Any?>,
        block: ComposableBlock,
        function1: Function2<Any?, Any?, Any?>,
        params: ScaffoldParams,
        function2: Function2<Any?, Any?, Any?>,
        slotContent: SlotContent,
        state: ScaffoldState,
    ) : super(2) {
        // Scaffold composition: the SlotContent and ScaffoldState stored in extra and callback are
        // wrapped into one body block at invoke time rather than handed to the scaffold directly.
        kind = 2
        this.number = number
        content = function
        primary = block
        secondary = function1
        tertiary = params
        subject = function2
        extra = slotContent
        callback = state
    }

    /**
     * Kind 0: all seven captured values are forwarded unchanged on every invoke, and number
     * becomes the changed flags.
     */
    constructor(
        sheetState: SheetState,
        function: Function1<Any?, Any?>,
        modifier: UiModifier,
        enter: EnterSpec,
        exit: ExitSpec,
        function1: Function2<Any?, Any?, Any?>,
        slotContent: SlotContent,
        number: Int,
    ) : super(2) {
        kind = 0
        primary = sheetState
        secondary = function
        tertiary = modifier
        subject = enter
        callback = exit
        content = function1
        extra = slotContent
        this.number = number
    }

    /**
     * Kind 3 builds the measuring body: content is the top bar, primary the snackbar, secondary
     * the FAB, callback the bottom bar and extra the main content, alongside the insets and the
     * holder that receives the computed padding.
     */
    constructor(
        function: Function2<Any?, Any?, Any?>,
        block: ComposableBlock,
        function1: Function2<Any?, Any?, Any?>,
        number: Int,
        insets: ContentInsets,
        holder: ScaffoldStateHolder,
        function2: Function2<Any?, Any?, Any?>,
        block1: ComposableBlock,
    ) : super(2) {
        kind = 3
        content = function
        primary = block
        secondary = function1
        this.number = number
        tertiary = insets
        subject = holder
        callback = function2
        extra = block1
    }

    /**
     * Kind 1 points block: primary is written on every non-skipped run, tertiary is the side
     * effect used when the constraint helpers change, content is the optional reward rate, number
     * the points and extra the optional locale.
     */
    constructor(
        state: MutableValue,
        scope: ConstraintScope,
        function: Function0<Any?>,
        summary: VLoyaltyPointsSummary,
        linkOpener: LinkOpener,
        rewardRate: LoyaltyRewardRateSummary?,
        number: Int,
        locale: Locale?,
    ) : super(2) {
        kind = 1
        primary = state
        secondary = scope
        tertiary = function
        subject = summary
        callback = linkOpener
        content = rewardRate
        this.number = number
        extra = locale
    }

    /**
     * o1 is the composer, or the measure scope for kind 3; o2 is the changed-flags Int, or the
     * packed LayoutConstraints for kind 3. Every branch returns Unit except kind 3, which returns
     * the layout result.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = o1 as ComposeContext
                (o2 as Number).toInt()
                // Re-enters the same target with the captured arguments; number or 1 sets the
                // lowest bit (6 becomes 7) before updateChangedFlags.
                androidx.compose.animation.b_2.a(
                    primary as SheetState,
                    secondary as Function1<Any?, Any?>,
                    tertiary as UiModifier,
                    subject as EnterSpec,
                    callback as ExitSpec,
                    content as Function2<Any?, Any?, Any?>,
                    extra as SlotContent,
                    composer,
                    ComposeUtils.updateChangedFlags(number or 1),
                )
                return Unit
            }
            1 -> {
                val composer = o1 as ComposeContext
                val flags = (o2 as Number).toInt()
                val locale = extra as Locale?
                val linkOpener = callback as LinkOpener
                val scope = secondary as ConstraintScope
                val summary = subject as VLoyaltyPointsSummary
                // The block is skipped only when the low two flag bits equal 2 and the composer
                // reports it may skip; any other flag value forces a full run.
                if ((flags and 3) == 2 && (composer as ComposeContextImpl).isSkipping()) {
                    (composer as ComposeContextImpl).skipToGroupEnd()
                } else {
                    (primary as MutableValue).value = Unit
                    // The hash is sampled before reset so that a change made while constraining
                    // the children can be detected after the group ends.
                    val previousHelpersHash = scope.helpersHash
                    scope.reset()
                    val impl = composer as ComposeContextImpl
                    // Slots in this group are positional, so the three rememberedValue reads below
                    // must happen in the same order on every run or a stored block would be read
                    // back in the wrong place.
                    impl.startReplaceGroup(834604280)
                    val refScope = scope.refsHolder().scope as ConstraintScope
                    // Refs are created in info, title, value order on each run; the constraint
                    // chain goes title, then value anchored to titleRef, then info anchored to
                    // valueRef.
                    val infoRef = refScope.createRef()
                    val titleRef = refScope.createRef()
                    val valueRef = refScope.createRef()
                    var titleBlock = impl.rememberedValue()
                    val empty = ComposerConstants.EMPTY
                    // The title block depends on no input, so it is stored once and reused on
                    // later runs.
                    if (titleBlock === empty) {
                        titleBlock = ConstraintBlocks.DEFAULT
                        impl.updateRememberedValue(titleBlock)
                    }
                    val emptyModifier = EmptyModifier.INSTANCE
                    val titleModifier = ConstraintScope.constrainAs(emptyModifier, titleRef, titleBlock as Function1<Any?, Any?>)
                    // Falls back to the literal title when either the label or its text is null.
                    val titleText = summary.pointsTitleLabel?.text ?: "Your Current Points"
                    val pointsTitleLabel = summary.pointsTitleLabel
                    // The style is passed with hyperlinkStyle cleared; for the value, any link is
                    // carried by the annotated text built below.
                    LabelRenderer.LabelWithDefaults(
                        titleModifier, null, 0, 0, null, titleText,
                        pointsTitleLabel?.copy(hyperlinkStyle = null),
                        null, null, null, null, null, 0, null, false, null, null, impl, 0, 0, 65438,
                    )

                    val builder = TextBuilder()
                    // For this kind, number is the point total itself; 1250 renders as "1250",
                    // since Int.toString adds no grouping separators.
                    val points = number
                    // The points become a link when the title label configures a LoyaltyLion link.
                    val linkStyle = summary.pointsTitleLabel?.hyperlinkStyle?.links?.firstOrNull {
                        it.link?.type == LinkConfigType.LoyaltyLion
                    }
                    // Only the first matching link is used. With none, the same digits are
                    // appended without an annotation, so the visible text is identical either way.
                    if (linkStyle != null) {
                        val linkText = points.toString()
                        builder.pushAnnotation(
                            "https://api.loyalty.example/loyalty-lion/dashboard",
                            "https://api.loyalty.example/loyalty-lion/dashboard",
                        )
                        builder.append(linkText)
                        // pop closes the annotation so it covers only the digits.
                        builder.pop()
                    } else {
                        builder.append(points.toString())
                    }
                    val valueText = builder.toText()
                    // The value constraint is rebuilt only when titleRef differs from the last run
                    // or nothing has been stored yet; otherwise the remembered block is reused.
                    val titleChanged = impl.changed(titleRef)
                    var valueBlock = impl.rememberedValue()
                    if (titleChanged || valueBlock === empty) {
                        valueBlock = RefConstraint(titleRef, 10)
                        impl.updateRememberedValue(valueBlock)
                    }
                    val valueModifier = ConstraintScope.constrainAs(emptyModifier, valueRef, valueBlock as Function1<Any?, Any?>)
                    // Uses or rather than || so both changed calls run every time, keeping the
                    // composer's slot reads in the same order.
                    val clickChanged = impl.changed(valueText) or impl.changed(linkOpener)
                    var onValueClick = impl.rememberedValue()
                    if (clickChanged || onValueClick === empty) {
                        // The click action is recreated whenever the text or opener changes, so it
                        // never holds a stale value or opener.
                        onValueClick = ClickAction(19, valueText, linkOpener)
                        impl.updateRememberedValue(onValueClick)
                    }
                    // The click handler is attached whether or not a link was found.
                    val clickableModifier = androidx.compose.foundation.a_2.e(valueModifier, false, null, onValueClick as Function0<Any?>, 7)
                    val pointsValueLabel = summary.pointsValueLabel
                    LabelRenderer.AnnotatedLabelWithDefaults(
                        clickableModifier, null, 0, 0, valueText,
                        pointsValueLabel?.copy(hyperlinkStyle = null),
                        null, null, impl, 0, 65438,
                    )
                    // Same remember pattern as the value block, now anchored to valueRef.
                    val valueChanged = impl.changed(valueRef)
                    var infoBlock = impl.rememberedValue()
                    if (valueChanged || infoBlock === empty) {
                        infoBlock = RefConstraint(valueRef, 11)
                        impl.updateRememberedValue(infoBlock)
                    }
                    val infoModifier = ConstraintScope.constrainAs(emptyModifier, infoRef, infoBlock as Function1<Any?, Any?>)
                    // Info text rules: with no reward rate, or a rate but no locale, the fixed
                    // fallback is used; with both, the info label's text is formatted, and a
                    // missing label or missing label text also ends in the fallback.
                    val rewardRate = content as LoyaltyRewardRateSummary?
                    var infoText: String?
                    if (rewardRate != null) {
                        if (locale != null) {
                            val pointsInfoLabel = summary.pointsInfoLabel
                            if (pointsInfoLabel != null) {
                                infoText = pointsInfoLabel.text
                                if (infoText != null) {
                                    // Fills the first "%@" with the points and the second with the amount to spend.
                                    val placeholders = Regex("%@").findAll(infoText)
                                    // Currency.getInstance throws IllegalArgumentException for a
                                    // code that is not a supported ISO 4217 currency, and this
                                    // line runs even when the text has no placeholders.
                                    val format = NumberFormat.getCurrencyInstance(locale) as DecimalFormat
                                    format.currency = Currency.getInstance(rewardRate.currencyCode)
                                    // Only drops trailing zeros: the maximum stays at the
                                    // currency's default, so under en_GB with GBP an amount of 1
                                    // formats as £1 and 1.5 as £1.5.
                                    format.minimumFractionDigits = 0
                                    // Example: "Earn %@ points per %@" with numberOfPoints 5 and
                                    // amountToSpend 1 becomes "Earn 5 points per £1"; with a
                                    // single placeholder only the points are filled, and a third
                                    // %@ stays as written.
                                    if (placeholders.count() > 0) {
                                        infoText = infoText.replaceFirst("%@", rewardRate.numberOfPoints.toString())
                                        if (placeholders.count() > 1) {
                                            val amount = format.format(rewardRate.amountToSpend)
                                            infoText = infoText.replaceFirst("%@", amount)
                                        }
                                    }
                                }
                            } else {
                                infoText = null
                            }
                        } else {
                            infoText = "10 points per \u00a31 spent"
                        }
                        // Reached when the label exists but its text is null, or when the label
                        // itself is null.
                        if (infoText == null) {
                            infoText = "10 points per \u00a31 spent"
                        }
                    } else {
                        infoText = "10 points per \u00a31 spent"
                    }
                    val pointsInfoLabel = summary.pointsInfoLabel
                    LabelRenderer.LabelWithDefaults(
                        infoModifier, null, 0, 0, null, infoText,
                        pointsInfoLabel?.copy(hyperlinkStyle = null),
                        null, null, null, null, null, 0, null, false, null, null, impl, 0, 0, 65438,
                    )
                    impl.endGroup(false)
                    // tertiary is handed to ComposeUtils.sideEffect only when the helpers hash
                    // moved, so nothing is scheduled on runs where the helpers stayed the same.
                    if (scope.helpersHash != previousHelpersHash) {
                        ComposeUtils.sideEffect(tertiary as Function0<Any?>, impl)
                    }
                }
                return Unit
            }
            2 -> {
                val composer = o1 as ComposeContext
                val flags = (o2 as Number).toInt()
                // changed is false only when the low two bits equal 2; shouldExecute also gets the
                // lowest bit, and a false result skips the whole scaffold.
                val changed = (flags and 3) != 2
                val bit = flags and 1
                val impl = composer as ComposeContextImpl
                if (impl.shouldExecute(bit, changed)) {
                    val topBar = content as Function2<Any?, Any?, Any?>
                    val block = primary as ComposableBlock
                    // The body is remembered under a fixed key and wraps the SlotContent together
                    // with the ScaffoldState, so the scaffold receives a single block.
                    val body = ComposableBlocks.rememberBlock(
                        433906483,
                        SlotLambda(24, extra as SlotContent, callback as ScaffoldState),
                        impl,
                    )
                    val function1 = secondary as Function2<Any?, Any?, Any?>
                    val params = tertiary as ScaffoldParams
                    val function2 = subject as Function2<Any?, Any?, Any?>
                    // number goes first, followed by the captured functions and params in
                    // constructor order.
                    ScaffoldLayout.scaffold(number, topBar, block, body, function1, params, function2, impl, 24576)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Slots are subcomposed in the order top bar, snackbar, FAB, bottom bar, main
                // content, because later slots need sizes and placements from earlier ones.
                val scope = o1 as SlotMeasureScope
                val constraints = (o2 as LayoutConstraints).value
                val holder = subject as ScaffoldStateHolder
                val insets = tertiary as ContentInsets
                // The scaffold reports the incoming maximum width and height as its own size.
                val layoutWidth = LayoutConstraints.maxWidth(constraints)
                val layoutHeight = LayoutConstraints.maxHeight(constraints)
                // Every slot measurement starts from this derived copy rather than from the
                // incoming constraints.
                val looseConstraints = LayoutConstraints.copyWithMask(constraints, 0, 0, 0, 0, 10)

                val topBarMeasurables = scope.subcompose(ScaffoldSlot.TopBar, content as Function2<Any?, Any?, Any?>)
                val topBarPlaceables = ArrayList<Any?>(topBarMeasurables.size)
                for (index in 0 until topBarMeasurables.size) {
                    topBarPlaceables.add((topBarMeasurables[index] as Child).measure(looseConstraints))
                }
                // Keeps the tallest child; the strict < keeps the first one on ties, and an empty
                // slot gives null, which is read as height 0.
                var tallestTopBar: Any?
                if (topBarPlaceables.isEmpty()) {
                    tallestTopBar = null
                } else {
                    tallestTopBar = topBarPlaceables[0]
                    var maxHeight = (tallestTopBar as MeasuredChild).height
                    val lastIndex = topBarPlaceables.lastIndex
                    for (index in 1..lastIndex) {
                        val candidate = topBarPlaceables[index]
                        val candidateHeight = (candidate as MeasuredChild).height
                        if (maxHeight < candidateHeight) {
                            maxHeight = candidateHeight
                            tallestTopBar = candidate
                        }
                    }
                }
                // Only the tallest top bar counts: children of 120 and 150 px give 150.
                val topBarHeight = (tallestTopBar as MeasuredChild?)?.height ?: 0

                val snackbarMeasurables = scope.subcompose(ScaffoldSlot.Snackbar, primary as ComposableBlock)
                val snackbarPlaceables = ArrayList<Any?>(snackbarMeasurables.size)
                for (index in 0 until snackbarMeasurables.size) {
                    // Snackbars get less room than the bars: the left plus right insets are
                    // removed horizontally and the bottom inset vertically. FABs are measured the
                    // same way.
                    snackbarPlaceables.add(
                        (snackbarMeasurables[index] as Child).measure(
                            ConstraintOffsets.offset(
                                -insets.left(scope, scope.layoutDirection) - insets.right(scope, scope.layoutDirection),
                                -insets.bottom(scope),
                                looseConstraints,
                            )
                        )
                    )
                }
                var tallestSnackbar: Any?
                if (snackbarPlaceables.isEmpty()) {
                    tallestSnackbar = null
                } else {
                    tallestSnackbar = snackbarPlaceables[0]
                    var maxHeight = (tallestSnackbar as MeasuredChild).height
                    val lastIndex = snackbarPlaceables.lastIndex
                    for (index in 1..lastIndex) {
                        val candidate = snackbarPlaceables[index]
                        val candidateHeight = (candidate as MeasuredChild).height
                        if (maxHeight < candidateHeight) {
                            tallestSnackbar = candidate
                            maxHeight = candidateHeight
                        }
                    }
                }
                // 0 here means no snackbar, which later sets its offset to 0.
                val snackbarHeight = (tallestSnackbar as MeasuredChild?)?.height ?: 0

                val fabMeasurables = scope.subcompose(ScaffoldSlot.Fab, secondary as Function2<Any?, Any?, Any?>)
                val fabPlaceables = ArrayList<Any?>(fabMeasurables.size)
                for (index in 0 until fabMeasurables.size) {
                    fabPlaceables.add(
                        (fabMeasurables[index] as Child).measure(
                            ConstraintOffsets.offset(
                                -insets.left(scope, scope.layoutDirection) - insets.right(scope, scope.layoutDirection),
                                -insets.bottom(scope),
                                looseConstraints,
                            )
                        )
                    )
                }
                val fabPlacement: FabSpot?
                if (!fabPlaceables.isEmpty()) {
                    var widestFab: Any?
                    if (fabPlaceables.isEmpty()) {
                        widestFab = null
                    } else {
                        widestFab = fabPlaceables[0]
                        var maxWidth = (widestFab as MeasuredChild).width
                        val lastIndex = fabPlaceables.lastIndex
                        for (index in 1..lastIndex) {
                            val candidate = fabPlaceables[index]
                            val candidateWidth = (candidate as MeasuredChild).width
                            if (maxWidth < candidateWidth) {
                                widestFab = candidate
                                maxWidth = candidateWidth
                            }
                        }
                    }
                    val fabWidth = (widestFab as MeasuredChild?)?.width ?: 0
                    var tallestFab: Any?
                    if (fabPlaceables.isEmpty()) {
                        tallestFab = null
                    } else {
                        tallestFab = fabPlaceables[0]
                        var maxHeight = (tallestFab as MeasuredChild).height
                        val lastIndex = fabPlaceables.lastIndex
                        for (index in 1..lastIndex) {
                            val candidate = fabPlaceables[index]
                            val candidateHeight = (candidate as MeasuredChild).height
                            if (maxHeight < candidateHeight) {
                                tallestFab = candidate
                                maxHeight = candidateHeight
                            }
                        }
                    }
                    val fabHeight = (tallestFab as MeasuredChild?)?.height ?: 0
                    // A zero width or height leaves nothing to place, so no placement is made and
                    // the FAB offset stays null.
                    if (fabWidth != 0 && fabHeight != 0) {
                        // 0 is the start edge, 2 the end edge and anything else centred; start and
                        // end swap sides in RTL. With width 1080, FAB 168 and spacing rounding to
                        // 42, LTR start is 42, LTR end is 1080 − 42 − 168 = 870 and centred is
                        // (1080 − 168) / 2 = 456.
                        val position = number
                        val left: Int
                        if (position == 0) {
                            if (scope.layoutDirection == Direction.Ltr) {
                                left = scope.roundToPx(ScaffoldLayout.fabSpacing)
                            } else {
                                left = layoutWidth - scope.roundToPx(ScaffoldLayout.fabSpacing) - fabWidth
                            }
                        } else if (position != 2) {
                            left = (layoutWidth - fabWidth) / 2
                        } else if (scope.layoutDirection != Direction.Ltr) {
                            left = scope.roundToPx(ScaffoldLayout.fabSpacing)
                        } else {
                            left = layoutWidth - scope.roundToPx(ScaffoldLayout.fabSpacing) - fabWidth
                        }
                        // FabSpot keeps the left x and the tallest height; the vertical offset is
                        // computed separately below.
                        fabPlacement = FabSpot(left, fabHeight)
                    } else {
                        fabPlacement = null
                    }
                } else {
                    fabPlacement = null
                }

                val bottomBarSlot = ScaffoldSlot.BottomBar
                // The bottom bar is built around the current FAB placement, which may be null, so
                // it has to be subcomposed after the FAB is measured.
                val bottomBarLambda = SlotLambda(26, fabPlacement, callback as Function2<Any?, Any?, Any?>)
                val bottomBarMeasurables = scope.subcompose(bottomBarSlot, ComposableBlock(bottomBarLambda, true, 424088350))
                val bottomBarPlaceables = ArrayList<Any?>(bottomBarMeasurables.size)
                for (index in 0 until bottomBarMeasurables.size) {
                    bottomBarPlaceables.add((bottomBarMeasurables[index] as Child).measure(looseConstraints))
                }
                var tallestBottomBar: Any?
                if (bottomBarPlaceables.isEmpty()) {
                    tallestBottomBar = null
                } else {
                    tallestBottomBar = bottomBarPlaceables[0]
                    var maxHeight = (tallestBottomBar as MeasuredChild).height
                    val lastIndex = bottomBarPlaceables.lastIndex
                    for (index in 1..lastIndex) {
                        val candidate = bottomBarPlaceables[index]
                        val candidateHeight = (candidate as MeasuredChild).height
                        if (maxHeight < candidateHeight) {
                            maxHeight = candidateHeight
                            tallestBottomBar = candidate
                        }
                    }
                }
                // Kept nullable: null means there is no bottom bar at all, which the offsets and
                // padding below treat differently from a bar of height 0.
                val bottomBarHeight: Int? = (tallestBottomBar as MeasuredChild?)?.height

                val fabOffsetFromBottom: Int?
                if (fabPlacement != null) {
                    val placedFabHeight = fabPlacement.height
                    val base: Int
                    val gap: Int
                    if (bottomBarHeight == null) {
                        base = scope.roundToPx(ScaffoldLayout.fabSpacing) + placedFabHeight
                        gap = insets.bottom(scope)
                    } else {
                        base = bottomBarHeight + placedFabHeight
                        gap = scope.roundToPx(ScaffoldLayout.fabSpacing)
                    }
                    fabOffsetFromBottom = gap + base
                } else {
                    fabOffsetFromBottom = null
                }
                val snackbarOffsetFromBottom: Int
                // The snackbar sits above the FAB if there is one, else above the bottom bar, else
                // above the bottom inset: a 100 px snackbar over a FAB offset of 350 gives 450.
                if (snackbarHeight != 0) {
                    snackbarOffsetFromBottom = snackbarHeight + (fabOffsetFromBottom ?: bottomBarHeight ?: insets.bottom(scope))
                } else {
                    snackbarOffsetFromBottom = 0
                }

                val insetsPadding = InsetsPaddingValues(insets, scope)
                // With a top bar the content gets no top padding, since contentHeight already
                // excludes the bar; without one it gets the top inset.
                val topPadding = if (topBarPlaceables.isEmpty()) insetsPadding.topPadding() else 0f
                // Bottom padding is the bottom bar height converted to dp when a bar exists, and
                // otherwise the bottom inset.
                val bottomPadding = if (!bottomBarPlaceables.isEmpty() && bottomBarHeight != null) {
                    scope.toDp(bottomBarHeight)
                } else {
                    insetsPadding.bottomPadding()
                }
                val startPadding = androidx.compose.foundation.layout.a_2.f(insetsPadding, scope.layoutDirection)
                val endPadding = androidx.compose.foundation.layout.a_2.e(insetsPadding, scope.layoutDirection)
                val padding = FixedPadding(startPadding, topPadding, endPadding, bottomPadding)
                // Written to the holder before the main content is subcomposed; the content block
                // below is given the same holder.
                holder.paddingState.value = padding

                // Space left under the top bar, e.g. 2000 − 150 = 1850, passed into the
                // constraints used to measure the main content.
                val contentHeight = layoutHeight - topBarHeight
                val contentSlot = ScaffoldSlot.MainContent
                val contentLambda = SlotLambda(25, extra as ComposableBlock, holder)
                val contentMeasurables = scope.subcompose(contentSlot, ComposableBlock(contentLambda, true, -570781649))
                val contentPlaceables = ArrayList<Any?>(contentMeasurables.size)
                for (index in 0 until contentMeasurables.size) {
                    contentPlaceables.add(
                        (contentMeasurables[index] as Child).measure(
                            LayoutConstraints.copyWithMask(looseConstraints, 0, 0, 0, contentHeight, 7)
                        )
                    )
                }
                // ScaffoldPlacement receives every placeable list together with the heights and
                // offsets computed above, inside a layout of the full maximum size.
                return LayoutResults.layout(
                    scope, layoutWidth, layoutHeight,
                    ScaffoldPlacement(
                        contentPlaceables, topBarPlaceables, snackbarPlaceables, bottomBarPlaceables, fabPlaceables,
                        topBarHeight, layoutHeight, snackbarOffsetFromBottom, bottomBarHeight, fabPlacement,
                        fabOffsetFromBottom,
                    ),
                )
            }
        }
    }
}
