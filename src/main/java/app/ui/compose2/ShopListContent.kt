/*
 * Renders one row of a lazy list, picking one of seven row kinds by the tag fixed at construction:
 * shop categories, list options, bottom-sheet options, product variations, loyalty rewards,
 * related products and story product titles. The instance holds the item list plus three untyped
 * slots whose meaning depends on tag, and invoke casts them to the types that branch needs. Each
 * invoke call receives the lazy item scope, the item index, the composer and a changed bitmask,
 * and decides from these whether the row must be emitted again. When it must, it reads the item at
 * the index, keeps a click handler remembered in the composer, and emits nested layout nodes and
 * labels. If tag and slot types disagree, the casts throw, so callers must fill the slots in the
 * order each branch expects.
 */
@file:OptIn(InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.compose2

import androidx.compose.runtime.InternalComposeApi
import runtime.ComposeUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.LazyItemScope
import app.bundle.withBorder
import app.compose.bridge.ShopListCalls
import app.compose.screens.ImageComposablesKt as ImageComponents
import app.loyalty.RewardCellContent
import app.helpers2.ConstraintLayoutSlots
import filter.FilterGroupValueState as BottomSheetOption
import app.plp.ListOption
import app.shop.ShopViewState
import app.support.AppHelpers.Companion as AlignmentMapper
import app.support2.AppUtils.Companion as CellThemes
import app.tasks.ComputeTask as ItemClickAction
import app.ui.compose2.TypeArgumentResolver as IndexedClickAction
import app.ui.helpers.CommonViews
import background.BackgroundModifiers
import app.ui.border.BorderModifiers
import constraints.ConstraintMeasurePolicy
import constraints.ConstraintInvalidation as ConstraintSetInvalidator
import constraints.ConstraintSemantics as MeasurerSemantics
import app.ui.callbacks.OptionSelectAction
import modifiers.PaddingModifiers
import util.UiUtils as ColorParser
import com.dorravex.model.api.category.Category
import com.dorravex.model.api.loyalty.LoyaltyReward
import com.dorravex.model.api.product.RelatedProduct
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.base.VennTextStyle
import com.dorravex.model.theme.plp.BottomSheetStyle
import com.dorravex.model.theme.plp.VariationSelectorTrayTheme
import com.dorravex.model.theme.shop.ShopTheme
import com.dorravex.model.theme.story.StoryTheme
import com.dorravex.model.vlayout.VLoyaltyRewardsCarousel
import com.dorravex.model.vlayout.VRelatedProductsCarousel
import kotlin.jvm.internal.Lambda
import labels.LabelRenderer

/**
 * Slot layout per tag: 0 takes ShopTheme, ShopViewState and a Function2; 1 takes the selected
 * ListOption, a ListCellTheme? and a Function1; 2 takes the options ArrayList, a BottomSheetStyle
 * and a Function2; 3 takes a Function1, the selected ProductVariationState? and a
 * VariationSelectorTrayTheme?; 4 passes its three slots on to RewardCellContent; 5 takes the
 * selected product id, a VRelatedProductsCarousel and a Function2; any other tag takes a coroutine
 * scope, a pager state and a StoryTheme?.
 */
class ShopListContent(
    val dataSet: List<*>,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val tag: Int,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Builds a tag 2 instance and reorders its arguments. list1 becomes dataSet and is handed
     * whole to OptionSelectAction, while list becomes first and supplies the option at each index,
     * so the two lists play different roles and must not be swapped.
     */
    constructor(
        list: ArrayList<*>,
        style: BottomSheetStyle,
        list1: List<*>,
        function: Function2<*, *, *>,
    ) : this(list1, list, style, function, 2)

    /**
     * Arity 4 matches the four Any? parameters: scope, index, composer and changed flags. Every
     * branch returns Unit. Whether anything is emitted depends only on the bit test below, not on
     * the item itself.
     */
    override fun invoke(
        scopeArg: Any?,
        indexArg: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        val defaultShape: Shape = RectangleShape
        val modifierCompanion = Modifier
        // Identity sentinel. Every remembered value below is rebuilt and stored with j0 when M()
        // returns exactly this object.
        val emptyValue: Any? = Composer.Empty
        // One branch per row kind. Every value of tag above 5, and every negative value, falls to
        // the story-title branch.
        return when (tag) {
            0 -> {
                val scope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val function = third as Function2<*, *, *>
                // Fills in the low bits for the scope argument when the caller left them unset
                // (changed and 6 is 0). The result gets 4 when g(scope) reports true and 2
                // otherwise. For example, changed 0 with g false gives 2.
                var result: Int =
                    if ((changed and 6) == 0) {
                        changed or (if ((composer as Composer).changed(scope)) 4 else 2)
                    } else {
                        changed
                    }
                // Adds the index bits the same way, 32 when e(index) is true and 16 otherwise.
                // Continuing the example, 2 with e false becomes 18.
                if ((changed and 0x30) == 0) {
                    result = result or (if ((composer as Composer).changed(index)) 32 else 16)
                }
                // Only the pattern 146 (bits 128, 16 and 2 set, bit 1 clear) marks the row as
                // skippable. With changed 128, g false and e false, result is 146, so
                // shouldCompose is false. Result 18 gives 18 and 0x93 equal to 18, so the row
                // composes.
                val shouldCompose = (result and 0x93) != 146
                val forceFlag = result and 1
                val composerImpl = composer as Composer
                // When P returns false, the else branch calls S and nothing is emitted for this
                // index.
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    // The category at index must exist in dataSet. An index past the end throws
                    // rather than rendering an empty row.
                    val category = dataSet[index] as Category
                    composerImpl.startReplaceGroup(1914462373)
                    val theme = first as ShopTheme
                    val viewState = second as ShopViewState
                    val name = category.name
                    val selectedCategory = viewState.selectedCategory
                    // Cell theme depends on whether this row is the selected category
                    val selected: ListCellTheme? =
                        if (name == selectedCategory?.name) {
                            theme.masterList?.cell?.selected
                        } else {
                            theme.masterList?.cell?.unselected
                        }
                    // The outer column's modifier is built from modifierCompanion with k0_2.Min
                    // and a 1.0f argument. The start border bar below is sized against this
                    // column.
                    val rowModifier =
                        modifierCompanion.height(IntrinsicSize.Min).fillMaxWidth(1.0f)
                    val topArrangement = Arrangement.Start
                    val startAlignment = Alignment.Top
                    // The outer column uses top arrangement and start alignment. The cell column
                    // below reuses startAlignment but takes its vertical arrangement from the
                    // label theme.
                    val columnPolicy: MeasurePolicy = ComposeUtils.rowPolicy(topArrangement, startAlignment, composerImpl, 0)
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val materialized = ComposeUtils.materialize(composerImpl, rowModifier)
                    val constructor = ComposeUtils.nodeConstructor()
                    // Emit the layout node, then set its measure policy, locals, key hash and modifier
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = ComposeUtils.setMeasurePolicy()
                    ComposeUtils.set(columnPolicy, setMeasurePolicy, composerImpl)
                    val setLocals = ComposeUtils.setLocals()
                    ComposeUtils.set(localMap, setLocals, composerImpl)
                    val setKeyHash = ComposeUtils.setKeyHash()
                    // The key hash is written only when O is set or when the value read back
                    // through M() differs from compositeKeyHash. This avoids a write on every
                    // pass.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        ComposeUtils.updateKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUtils.setModifier()
                    ComposeUtils.set(materialized, setModifier, composerImpl)
                    // Draws the start edge as a separate component rather than as a border. Its
                    // width comes from start.width and its color comes from start.color parsed by
                    // ColorParser. With no start style, the branch emits nothing.
                    val start: BorderStyle? = selected?.borderStyle?.left
                    if (start == null) {
                        composerImpl.startReplaceGroup(393305974)
                    } else {
                        composerImpl.startReplaceGroup(393305975)
                        val startColor = Color(ColorParser.parseColor(-16777216, start.color))
                        CommonViews.Divider(
                            modifierCompanion.fillMaxHeight(1.0f).width((start.width.toFloat()).dp),
                            startColor,
                            null,
                            0.0f,
                            composerImpl,
                            0,
                            12,
                        )
                    }
                    composerImpl.endReplaceGroup()
                    // The cell's own border is always BorderStyle.empty. The selected or
                    // unselected start and bottom edges are drawn instead by the components before
                    // and after the cell.
                    val borderedModifier =
                        BorderModifiers.withBorder(
                            modifierCompanion.fillMaxWidth(1.0f),
                            BorderStyle.empty,
                        )
                    // The handler is rebuilt when function or category changed, or when the index
                    // bits say the index changed. With result bit 32 set, (result and 0x30) == 32
                    // is true. With bit 16 set, (16 xor 48) is 32, which is not above 32, so the
                    // index alone does not force a rebuild.
                    val changedClick =
                        composerImpl.changed(function) or composerImpl.changedInstance(category) or
                            ((((result and 0x70) xor 0x30) > 32 && composerImpl.changed(index)) || (result and 0x30) == 32)
                    var onClick = composerImpl.rememberedValue()
                    if (changedClick || onClick === emptyValue) {
                        // The click action captures function, index and category, with 0 as its
                        // mode argument. The story branch passes 1 to the same class.
                        onClick = IndexedClickAction(function, index, 0, category)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    // The cell modifier wraps the bordered full-width modifier in this order:
                    // click handling, hex background clipped to defaultShape, theme padding, then
                    // elevation. A theme without an elevation passes NaN instead.
                    val cellModifier =
                            PaddingModifiers.themePadding(
                                BackgroundModifiers.background(
                                    borderedModifier.clickable(onClick = onClick as () -> Unit),
                                    selected?.backgroundColor,
                                    defaultShape,
                                ),
                                selected?.padding,
                            ).shadow(
                                Dp(selected?.elevation ?: Float.NaN),
                            )
                    // The label's textAlignment becomes the cell column's vertical arrangement. A
                    // null selected theme yields a null alignment, which AlignmentMapper must
                    // accept.
                    val textAlignment: LabelAlignment? = selected?.label?.textAlignment
                    val cellPolicy: MeasurePolicy =
                        ComposeUtils.rowPolicy(AlignmentMapper.toHorizontalArrangement(textAlignment), startAlignment, composerImpl, 0)
                    val cellKeyHash = composerImpl.compoundKeyHash
                    val cellLocalMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val cellMaterialized = ComposeUtils.materialize(composerImpl, cellModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeUtils.set(cellPolicy, setMeasurePolicy, composerImpl)
                    ComposeUtils.set(cellLocalMap, setLocals, composerImpl)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != cellKeyHash) {
                        ComposeUtils.updateKeyHash(cellKeyHash, composerImpl, cellKeyHash, setKeyHash)
                    }
                    ComposeUtils.set(cellMaterialized, setModifier, composerImpl)
                    // The category name is rendered with the selected or unselected label theme.
                    // The 65439 argument goes with the mostly null arguments in this call.
                    LabelRenderer.LabelContent(
                        null, null, 0, 0, null, category.name, selected?.label, null, null, null, null, 0, null,
                        false, null, null, composerImpl, 0, 0, 65439,
                    )
                    // Two p(true) calls follow the two c0() node starts above, the cell column
                    // first and then the outer column. Removing either call would unbalance the
                    // nesting.
                    composerImpl.endNode()
                    composerImpl.endNode()
                    // The bottom edge becomes a horizontal separator below the outer column, with
                    // the border width used as its thickness and the border color as its color.
                    val bottom: BorderStyle? = selected?.borderStyle?.bottom
                    if (bottom == null) {
                        composerImpl.startReplaceGroup(1915807771)
                    } else {
                        composerImpl.startReplaceGroup(1915807772)
                        ShopListCalls.listSeparator(
                            null,
                            ListSeparatorTheme(bottom.color, width = bottom.width),
                            composerImpl,
                            0,
                            1,
                        )
                    }
                    // Closes the bottom-border branch and then the per-item group opened with
                    // Y(1914462373).
                    composerImpl.endReplaceGroup()
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            // Option list rows. The option whose id equals the id of the ListOption in first is
            // drawn with the selected cell theme.
            1 -> {
                val scope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val function = third as Function1<*, *>
                val theme = second as ListCellTheme?
                var result: Int =
                    if ((changed and 6) == 0) {
                        changed or (if ((composer as Composer).changed(scope)) 4 else 2)
                    } else {
                        changed
                    }
                if ((changed and 0x30) == 0) {
                    result = result or (if ((composer as Composer).changed(index)) 32 else 16)
                }
                val shouldCompose = (result and 0x93) != 146
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldCompose, result and 1)) {
                    val option = dataSet[index] as ListOption
                    composerImpl.startReplaceGroup(-237524665)
                    // first must hold a non-null ListOption, or the cast throws. Options match on
                    // id, not on object identity.
                    val isSelected = option.id == (first as ListOption).id
                    // Without a cell theme there is no border style, background or label theme,
                    // and the option renders with LabelContent defaults.
                    val style: BorderStyle? =
                        if (theme != null) {
                            CellThemes.selectBorderStyle(theme, isSelected)
                        } else {
                            null
                        }
                    val rowModifier = modifierCompanion.fillMaxWidth(1.0f)
                    val backgroundColor: String? =
                        if (theme != null) {
                            if (isSelected) {
                                theme.selected?.backgroundColor
                            } else {
                                theme.unselected?.backgroundColor
                            }
                        } else {
                            null
                        }
                    var cellModifier = BackgroundModifiers.background(rowModifier, backgroundColor, defaultShape)
                    // The border is skipped only when a style exists with width 0. A null style
                    // still goes through drawBorder, so drawBorder has to handle null.
                    if (style == null || style.width != 0) {
                        cellModifier = BorderModifiers.border(cellModifier, style)
                    }
                    // Only function and option are compared, so a changed index alone never
                    // rebuilds this handler.
                    val changedClick = composerImpl.changed(function) or composerImpl.changedInstance(option)
                    var onClick = composerImpl.rememberedValue()
                    if (changedClick || onClick === emptyValue) {
                        // ItemClickAction takes the mode 9, the callback and the option.
                        onClick = ItemClickAction(9, function, option)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    val clickableModifier = cellModifier.clickable(onClick = onClick as () -> Unit)
                    val title = option.title
                    val label: LabelTheme? =
                        if (theme != null) {
                            if (isSelected) {
                                theme.selected?.label
                            } else {
                                theme.unselected?.label
                            }
                        } else {
                            null
                        }
                    // The clickable, bordered background modifier goes to the label itself, so the
                    // whole row is the tap target.
                    LabelRenderer.LabelContent(
                        clickableModifier, null, 0, 0, null, title, label, null, null, null, null, 0, null, false,
                        null, null, composerImpl, 0, 0, 65438,
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            // Bottom-sheet option rows. The option comes from the list in first, while dataSet is
            // handed whole to the select action.
            2 -> {
                val scope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val function = third as Function2<*, *, *>
                var result: Int =
                    if ((changed and 6) == 0) {
                        changed or (if ((composer as Composer).changed(scope)) 4 else 2)
                    } else {
                        changed
                    }
                if ((changed and 0x30) == 0) {
                    result = result or (if ((composer as Composer).changed(index)) 32 else 16)
                }
                val shouldCompose = (result and 0x93) != 146
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldCompose, result and 1)) {
                    val option = (first as ArrayList<*>)[index] as BottomSheetOption
                    composerImpl.startReplaceGroup(500749799)
                    val style = second as BottomSheetStyle
                    // The select action is rebuilt when dataSet, function or option changes. The
                    // option is compared with g, as function is, and not with i.
                    val changedSelect = composerImpl.changedInstance(dataSet) or composerImpl.changed(function) or composerImpl.changed(option)
                    var onSelect = composerImpl.rememberedValue()
                    if (changedSelect || onSelect === emptyValue) {
                        // OptionSelectAction receives dataSet, the callback, the option and the
                        // mode 3.
                        onSelect = OptionSelectAction(dataSet, function, option, 3)
                        composerImpl.updateRememberedValue(onSelect)
                    }
                    // BottomSheetComposables renders the option with the sheet style and the
                    // remembered select callback, which takes one argument.
                    ShopListCalls.renderOption(option, style, onSelect as Function1<*, *>, composerImpl, 0)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            // Product variation rows. first is the callback and second is the currently selected
            // variation, compared with each state by equality.
            3 -> {
                val scope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val function = first as Function1<*, *>
                val theme = third as VariationSelectorTrayTheme?
                var result: Int =
                    if ((changed and 6) == 0) {
                        changed or (if ((composer as Composer).changed(scope)) 4 else 2)
                    } else {
                        changed
                    }
                if ((changed and 0x30) == 0) {
                    result = result or (if ((composer as Composer).changed(index)) 32 else 16)
                }
                val shouldCompose = (result and 0x93) != 146
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldCompose, result and 1)) {
                    val state = dataSet[index] as ProductVariationState
                    composerImpl.startReplaceGroup(1879128969)
                    val changedClick = composerImpl.changed(function) or composerImpl.changedInstance(state)
                    var onClick = composerImpl.rememberedValue()
                    if (changedClick || onClick === emptyValue) {
                        onClick = ItemClickAction(16, function, state)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    // The column becomes clickable through the remembered handler, using the
                    // false, null and 7 arguments.
                    val clickModifier =
                        modifierCompanion.clickable(onClick = onClick as () -> Unit)
                    val columnPolicy: MeasurePolicy = ComposeUtils.rowPolicy(Arrangement.Start, Alignment.Top, composerImpl, 0)
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val materialized = ComposeUtils.materialize(composerImpl, clickModifier)
                    val constructor = ComposeUtils.nodeConstructor()
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeUtils.set(columnPolicy, ComposeUtils.setMeasurePolicy(), composerImpl)
                    ComposeUtils.set(localMap, ComposeUtils.setLocals(), composerImpl)
                    val setKeyHash = ComposeUtils.setKeyHash()
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        ComposeUtils.updateKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    ComposeUtils.set(materialized, ComposeUtils.setModifier(), composerImpl)
                    // A pre-order date that is non-null and non-empty switches the text to a
                    // formatted string built from the name and the date. A null or empty date
                    // shows the plain name.
                    val preOrderDate = state.preOrderDate
                    val text: String?
                    if (preOrderDate != null && preOrderDate.length != 0) {
                        composerImpl.startReplaceGroup(-1257535637)
                        val name = state.name
                        val preOrderDate1 = state.preOrderDate
                        text = ShopListCalls.stringResource(2131953536, arrayOf<Any?>(name, preOrderDate1 ?: ""), composerImpl)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-1257355930)
                        composerImpl.endReplaceGroup()
                        text = state.name
                    }
                    // Selected, in-stock and out-of-stock (struck through) styles, with built-in fallbacks
                    val labelTheme: LabelTheme =
                        run selection@{
                            // The selected variation uses the tray's selectedListItem with a
                            // strikethrough added when out of stock. Without that theme it falls
                            // back to a centered black 14-size label on a grey background with 14
                            // and 10 padding.
                            if ((second as ProductVariationState?) == state) {
                                if (theme != null) {
                                    val selectedListItem = theme.selectedListItem
                                    if (selectedListItem != null) {
                                        val selectedListItem1 = theme.selectedListItem!!
                                        return@selection selectedListItem.copy(
                                            textStyle =
                                                selectedListItem1.textStyle.copy(
                                                    textDecoration =
                                                        if (state.isInStock) null else VennTextDecoration.Strikethrough,
                                                ),
                                        )
                                    }
                                }
                                val padding = Padding(14, 10, 14, 10)
                                val alignment = LabelAlignment.Center
                                val decoration = if (state.isInStock) null else VennTextDecoration.Strikethrough
                                val style = VennTextStyle("regular", 14, "#000000", textDecoration = decoration)
                                LabelTheme(
                                    textAlignment = alignment,
                                    textStyle = style,
                                    padding = padding,
                                    backgroundColor = "#F5F5F5",
                                )
                            } else if (state.isInStock) {
                                theme?.listItem ?: run {
                                    val padding = Padding(14, 10, 14, 10)
                                    val alignment = LabelAlignment.Center
                                    val style = VennTextStyle("regular", 14, "#000000")
                                    LabelTheme(textAlignment = alignment, textStyle = style, padding = padding)
                                }
                            } else {
                                // An unselected variation that is out of stock always gets a
                                // strikethrough, either forced onto the tray's listItem text style
                                // or applied to the default label.
                                if (theme != null) {
                                    val listItem = theme.listItem
                                    if (listItem != null) {
                                        val listItem1 = theme.listItem!!
                                        return@selection listItem.copy(
                                            textStyle =
                                                listItem1.textStyle.copy(
                                                    textDecoration = VennTextDecoration.Strikethrough,
                                                ),
                                        )
                                    }
                                }
                                val padding = Padding(14, 10, 14, 10)
                                val alignment = LabelAlignment.Center
                                val decoration = VennTextDecoration.Strikethrough
                                val style = VennTextStyle("regular", 14, "#000000", textDecoration = decoration)
                                LabelTheme(textAlignment = alignment, textStyle = style, padding = padding)
                            }
                        }
                    // The variation text is rendered with the chosen label theme inside the
                    // clickable column.
                    LabelRenderer.TextLabel(
                        null, null, 0, 0, text, labelTheme, null, null, null, null, false, 0, null, composerImpl, 0,
                        0, 32719,
                    )
                    // p(true) closes the column started at c0() above, and p(false) closes the
                    // group opened with Y(1879128969).
                    composerImpl.endNode()
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            // Loyalty reward rows. The layout state and the measure policy are remembered per row,
            // and the content is rendered by RewardCellContent.
            4 -> {
                val scope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var result: Int =
                    if ((changed and 6) == 0) {
                        changed or (if ((composer as Composer).changed(scope)) 4 else 2)
                    } else {
                        changed
                    }
                if ((changed and 0x30) == 0) {
                    result = result or (if ((composer as Composer).changed(index)) 32 else 16)
                }
                val shouldCompose = (result and 0x93) != 146
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldCompose, result and 1)) {
                    // The three Y calls are followed by one immediate p(false), which closes only
                    // the innermost group. The other two are closed at the end of this branch.
                    val reward = dataSet[index] as LoyaltyReward
                    composerImpl.startReplaceGroup(-33841296)
                    composerImpl.startReplaceGroup(-1003410150)
                    composerImpl.startReplaceGroup(212064437)
                    composerImpl.endReplaceGroup()
                    val density = composerImpl.consume(LocalDensity) as Density
                    val cachedMeasurer = composerImpl.rememberedValue()
                    val measurer =
                        (if (cachedMeasurer === emptyValue) ConstraintLayoutSlots.measurer(density, composerImpl) else cachedMeasurer)
                            as Measurer
                    val cachedLayoutScope = composerImpl.rememberedValue()
                    val layoutScope =
                        (if (cachedLayoutScope === emptyValue) ConstraintLayoutSlots.scope(composerImpl) else cachedLayoutScope)
                            as ConstraintLayoutScope
                    // remeasureFlag is created once from n0.b_2.w(false) and kept with j0. The
                    // measure policy and the invalidator share this same object.
                    var cachedFlag = composerImpl.rememberedValue()
                    if (cachedFlag === emptyValue) {
                        cachedFlag = mutableStateOf(false)
                        composerImpl.updateRememberedValue(cachedFlag)
                    }
                    val remeasureFlag = cachedFlag as MutableState<Boolean>
                    val cachedConstraintSet = composerImpl.rememberedValue()
                    val constraintSet =
                        (
                            if (cachedConstraintSet === emptyValue) {
                                ConstraintLayoutSlots.constraintSet(layoutScope, composerImpl)
                            } else {
                                cachedConstraintSet
                            }
                        ) as ConstraintSetForInlineDsl
                    val cachedTracker = composerImpl.rememberedValue()
                    // contentTracker is created from Unit and T_2.c when the slot is empty. It is
                    // passed to both the measure policy and RewardCellContent.
                    val contentTracker =
                        (if (cachedTracker === emptyValue) ConstraintLayoutSlots.contentTracker(Unit, neverEqualPolicy(), composerImpl) else cachedTracker)
                            as MutableState<Unit>
                    // The measure policy is rebuilt when the measurer changes. e(257) is included
                    // in the check.
                    val changedPolicy = composerImpl.changedInstance(measurer) or composerImpl.changed(257)
                    var cachedPolicy = composerImpl.rememberedValue()
                    if (changedPolicy || cachedPolicy === emptyValue) {
                        // The policy ties together the tracker, measurer, constraint set and
                        // remeasure flag, with mode 13.
                        cachedPolicy = ConstraintMeasurePolicy(contentTracker, measurer, constraintSet, remeasureFlag, 13)
                        composerImpl.updateRememberedValue(cachedPolicy)
                    }
                    val measurePolicy = cachedPolicy as MeasurePolicy
                    var cachedInvalidator = composerImpl.rememberedValue()
                    if (cachedInvalidator === emptyValue) {
                        // The invalidator is created once from the remeasure flag and the
                        // constraint set, then handed to RewardCellContent as invalidate.
                        cachedInvalidator = ConstraintSetInvalidator(remeasureFlag, constraintSet, 13)
                        composerImpl.updateRememberedValue(cachedInvalidator)
                    }
                    val invalidate = cachedInvalidator as Function0<*>
                    val changedSemantics = composerImpl.changedInstance(measurer)
                    var semantics = composerImpl.rememberedValue()
                    if (changedSemantics || semantics === emptyValue) {
                        // The semantics callback is rebuilt whenever the measurer changes and is
                        // applied to the layout through g1.l.b.
                        semantics = MeasurerSemantics(measurer, 13)
                        composerImpl.updateRememberedValue(semantics)
                    }
                    // h0.a lays out the reward content, wrapped by v0.d_2.d under a fixed key,
                    // with the remembered measure policy. first, second and third are passed on as
                    // ko.m, String? and the carousel.
                    ShopListCalls.MultiMeasureLayout(
                        modifierCompanion.semantics(false, semantics as SemanticsPropertyReceiver.() -> Unit),
                        ComposeUtils.rememberLambda(
                            1200550679,
                            RewardCellContent(
                                contentTracker,
                                layoutScope,
                                invalidate,
                                reward,
                                first as Function4<*, *, *, *, *>,
                                second as String?,
                                third as VLoyaltyRewardsCarousel?,
                                2,
                            ),
                            composerImpl,
                        ),
                        measurePolicy,
                        composerImpl,
                        48,
                    )
                    composerImpl.endReplaceGroup()
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            // Related product cells in a carousel. A product whose productId equals the String? in
            // first gets the selected border style.
            5 -> {
                val scope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val function = third as Function2<*, *, *>
                val carousel = second as VRelatedProductsCarousel
                var result: Int =
                    if ((changed and 6) == 0) {
                        changed or (if ((composer as Composer).changed(scope)) 4 else 2)
                    } else {
                        changed
                    }
                if ((changed and 0x30) == 0) {
                    result = result or (if ((composer as Composer).changed(index)) 32 else 16)
                }
                val shouldCompose = (result and 0x93) != 146
                val forceFlag = result and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    val product = dataSet[index] as RelatedProduct
                    composerImpl.startReplaceGroup(-680053625)
                    val selectedBorderStyle: BorderStyle? =
                        if ((first as String?) == product.productId) {
                            carousel.selectedBorderStyle
                        } else {
                            carousel.unselectedBorderStyle
                        }
                    val cellWidth = carousel.cellWidth
                    // The cell width falls back to 80 when the carousel sets none. The image below
                    // uses the same fallback, so the image and the cell stay the same size.
                    val widthModifier =
                        modifierCompanion.width((cellWidth ?: 80f).dp)
                    // Only function and product are compared, so a changed index does not rebuild
                    // this handler.
                    val changedClick = composerImpl.changed(function) or composerImpl.changedInstance(product)
                    var onClick = composerImpl.rememberedValue()
                    if (changedClick || onClick === emptyValue) {
                        onClick = ItemClickAction(20, function, product)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    val clickModifier = widthModifier.clickable(onClick = onClick as () -> Unit)
                    val centerArrangement = Arrangement.Center
                    val centerAlignment = Alignment.CenterHorizontally
                    // Both the outer and inner columns center their content, and both are built
                    // with flag 54.
                    val outerPolicy = ComposeUtils.columnPolicy(centerArrangement, centerAlignment, composerImpl, 54)
                    val outerKeyHash = composerImpl.compoundKeyHash
                    val outerLocalMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val outerMaterialized = ComposeUtils.materialize(composerImpl, clickModifier)
                    val constructor = ComposeUtils.nodeConstructor()
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = ComposeUtils.setMeasurePolicy()
                    ComposeUtils.set(outerPolicy, setMeasurePolicy, composerImpl)
                    val setLocals = ComposeUtils.setLocals()
                    ComposeUtils.set(outerLocalMap, setLocals, composerImpl)
                    val setKeyHash = ComposeUtils.setKeyHash()
                    if (composerImpl.inserting || composerImpl.rememberedValue() != outerKeyHash) {
                        ComposeUtils.updateKeyHash(outerKeyHash, composerImpl, outerKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUtils.setModifier()
                    ComposeUtils.set(outerMaterialized, setModifier, composerImpl)
                    // Without a border style, the stroke has width 0 and the default color
                    // "#FFFFFF", so no visible border is drawn.
                    val borderWidth = if (selectedBorderStyle != null) selectedBorderStyle.width.toFloat() else 0f
                    val color: String = selectedBorderStyle?.color ?: "#FFFFFF"
                    val stroke: BorderStroke = BorderStroke(borderWidth.dp, Color(ColorParser.parseColor(-16777216, color)))
                    val shape: Shape = CircleShape
                    // The inner column draws the stroke using shape Y.i_2.a and applies the same
                    // shape again through O4.f_2.k.
                    val imageModifier = modifierCompanion.border(stroke.width, stroke.brush, shape).clip(shape)
                    val innerPolicy = ComposeUtils.columnPolicy(centerArrangement, centerAlignment, composerImpl, 54)
                    val innerKeyHash = composerImpl.compoundKeyHash
                    val innerLocalMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val innerMaterialized = ComposeUtils.materialize(composerImpl, imageModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeUtils.set(innerPolicy, setMeasurePolicy, composerImpl)
                    ComposeUtils.set(innerLocalMap, setLocals, composerImpl)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != innerKeyHash) {
                        ComposeUtils.updateKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
                    }
                    ComposeUtils.set(innerMaterialized, setModifier, composerImpl)
                    val cellWidth1 = carousel.cellWidth
                    // The product image is sized by cellWidth, or 80 when unset, and placed inside
                    // the bordered inner column.
                    ImageComponents.UrlImage(
                        modifierCompanion.size((cellWidth1 ?: 80f).dp),
                        product.image,
                        null,
                        false,
                        ContentScale.FillBounds,
                        false,
                        null,
                        composerImpl,
                        24576,
                        236,
                    )
                    // Closes the inner column, so the title label is placed in the outer column
                    // beneath the image.
                    composerImpl.endNode()
                    // The product title uses the carousel's titleLabel. 2 is passed in the fourth
                    // position.
                    LabelRenderer.TextLabel(
                        null, null, 0, 2, product.title, carousel.titleLabel, null, null, null, null, false, 0, null,
                        composerImpl, 3072, 6, 31687,
                    )
                    // Closes the outer column and then the group opened with Y(-680053625).
                    composerImpl.endNode()
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val scope = scopeArg as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val theme = third as StoryTheme?
                val coroutineScope = first as CoroutineScope
                val pagerState: PagerState = second as PagerState
                var result: Int =
                    if ((changed and 6) == 0) {
                        changed or (if ((composer as Composer).changed(scope)) 4 else 2)
                    } else {
                        changed
                    }
                if ((changed and 0x30) == 0) {
                    result = result or (if ((composer as Composer).changed(index)) 32 else 16)
                }
                val shouldCompose = (result and 0x93) != 146
                val forceFlag = result and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    val state = dataSet[index] as ProductState
                    composerImpl.startReplaceGroup(71700162)
                    // The handler is rebuilt when the scope or pager state changes, or when the
                    // index bits say the index changed, using the same test as the category
                    // branch.
                    val changedTargets = composerImpl.changedInstance(coroutineScope) or composerImpl.changed(pagerState)
                    val changedClick =
                        ((((result and 0x70) xor 0x30) > 32 && composerImpl.changed(index)) || (result and 0x30) == 32) or
                            changedTargets
                    var onClick = composerImpl.rememberedValue()
                    if (changedClick || onClick === emptyValue) {
                        // The click action captures the scope, index and pager state, with mode 1.
                        onClick = IndexedClickAction(coroutineScope, index, 1, pagerState)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    val clickModifier = modifierCompanion.clickable(onClick = onClick as () -> Unit)
                    val productName = state.productName
                    val titleTheme: LabelTheme? =
                        if (pagerState.currentPage == index) {
                            theme?.selectedTitle
                        } else {
                            theme?.titles
                        }
                    // The product name is rendered as a clickable label with the chosen title
                    // theme.
                    LabelRenderer.LabelContent(
                        clickModifier, null, 0, 0, null, productName, titleTheme, null, null, null, null, 0, null,
                        false, null, null, composerImpl, 0, 0, 65438,
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
