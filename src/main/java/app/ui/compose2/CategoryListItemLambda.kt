/*
 * Supplies the per-index body of lazy lists as a four-argument function taking the item scope,
 * index, composer and change flags. Each constructor fixes kind and stores its arguments in fields
 * whose names fit only some kinds, and invoke casts them back. Every kind first computes dirty
 * flags for the scope and index and then runs or skips. When it runs, it looks up items[index] and
 * remembers a click callback keyed on the item and the selection callback, so that callback is
 * rebuilt only when one of them changes. Kind 0 renders a category row with selection colours,
 * kind 1 a category item with an optional spacer, and kind 2 a clickable store card.
 */
@file:OptIn(InternalComposeApi::class)

package app.ui.compose2

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import app.category.list.CategoryItem
import app.category.ui.CategoryClickLambda
import app.common.BoundCallbackLambda
import app.shared.LocationContext
import app.storelocations.StoreCard
import app.storelocations.StoreCardConfig
import app.storelocations.StoreCardHelper
import app.ui.modifiers.applyBackgroundColor as backgroundHex
import app.ui.border.applyBorderStyle as withBorderStyle
import com.dorravex.model.api.StoreLocationResponse
import com.dorravex.model.api.category.Category
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import com.dorravex.model.theme.base.ListTheme
import com.dorravex.model.theme.shop.ShopTheme
import com.dorravex.model.theme.storelocation.StoreLocationsTheme

/**
 * Per-item content of lazy lists: 0 = shop categories, 1 = categories with spacing,
 * 2 = store locations.
 */
@Suppress("UNCHECKED_CAST")
class CategoryListItemLambda private constructor(
    private val kind: Int,
    private val items: List<*>,
    private val listTheme: Any?,
    private val onSelect: Function1<*, *>,
    private val theme: Any?,
    private val separatorTheme: Any?,
    private val stateHolder: Any?,
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Builds kind 1; stateHolder is a predicate on the index that decides whether a spacer follows
     * the item.
     */
    constructor(
        items: List<*>,
        theme: LabelTheme?,
        listTheme: ListTheme?,
        separatorTheme: ListSeparatorTheme?,
        onSelect: Function1<*, *>,
        stateHolder: Function1<*, *>,
    ) : this(1, items, listTheme, onSelect, theme, separatorTheme, stateHolder)

    /**
     * Builds kind 0; separatorTheme holds the selected category that sets each row's colours, and
     * stateHolder is the state the click action writes into.
     */
    constructor(
        items: List<*>,
        theme: ShopTheme,
        listTheme: ListTheme,
        onSelect: Function1<*, *>,
        separatorTheme: MutableState<*>,
        stateHolder: MutableState<*>,
    ) : this(0, items, listTheme, onSelect, theme, separatorTheme, stateHolder)

    /**
     * Builds kind 2; the store-card collaborators go into listTheme, separatorTheme and
     * stateHolder, and invoke casts them back to LocationContext, StoreCardHelper and
     * StoreCardConfig.
     */
    constructor(
        items: List<*>,
        onSelect: Function1<*, *>,
        theme: StoreLocationsTheme,
        listTheme: LocationContext,
        separatorTheme: StoreCardHelper,
        stateHolder: StoreCardConfig,
    ) : this(2, items, listTheme, onSelect, theme, separatorTheme, stateHolder)

    /**
     * index must be a Number; when the body runs, an index outside items makes the list lookup
     * throw IndexOutOfBoundsException.
     */
    override fun invoke(
        scope: Any?,
        index: Any?,
        composer: Any?,
        changed: Any?,
    ): Any? {
        when (kind) {
            0 -> {
                val index = (index as Number).toInt()
                val composer = composer as Composer
                val changed = (changed as Number).toInt()
                val selectedState = separatorTheme as MutableState<Category?>
                // The scope bits are filled in only when the caller left them at 0: 4 if the scope
                // changed, otherwise 2. The index bits likewise become 32 or 16 when changed and
                // 0x30 is 0.
                var dirty =
                    if ((changed and 6) == 0) {
                        (if (composer.changed(scope)) 4 else 2) or changed
                    } else {
                        changed
                    }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // Worked example: changed = 0 with nothing changed gives dirty = 2 or 16 = 18, and
                // 18 and 0x93 is 18, not 146, so the body runs. changed = 146 leaves dirty at 146,
                // which matches, so the body runs only if shouldExecute still requires it.
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val item = items[index] as Category
                    composer.startReplaceGroup(937845681)

                    val container = theme as ShopTheme

                    // Selection is decided by equals against the shared selected state. Reading
                    // that state's value during composition also recomposes this item when the
                    // selection changes.
                    val isSelected = item == selectedState.value
                    val themeColor = when {
                        isSelected -> container.list?.cell?.selected
                        else -> container.list?.cell?.unselected
                    }
                    // With no elevation in the theme the shadow gets Dp(NaN). Null colours or a
                    // null border style are passed to backgroundHex and withBorderStyle as they
                    // are.
                    val modifier = Modifier
                        .backgroundHex(themeColor?.backgroundColor, RectangleShape)
                        .withBorderStyle(themeColor?.borderStyle)
                        .shadow(Dp(themeColor?.elevation ?: Float.NaN))
                    val separator = (listTheme as ListTheme).separator
                    val selectedCategory = selectedState.value
                    // The row gets the children of the current selection, or an empty list when
                    // nothing is selected or the selection has no children list.
                    val children = selectedState.value?.children ?: emptyList()
                    val onSelectCategory = onSelect
                    // This uses or rather than ||, so both checks always run and each records its
                    // value in the composer. Short-circuiting would skip the second record and
                    // shift the remembered slots.
                    val invalid = composer.changedInstance(item) or composer.changed(onSelectCategory)
                    var onClick = composer.rememberedValue()
                    // The click action is rebuilt on first composition, when rememberedValue is
                    // Composer.Empty, or when the item or the callback changed. Otherwise the
                    // remembered instance is reused and the row sees a stable callback.
                    if (invalid || onClick === Composer.Empty) {
                        onClick = SelectCategoryAction(
                            stateHolder as MutableState<*>,
                            item,
                            onSelectCategory,
                            selectedState,
                        )
                        composer.updateRememberedValue(onClick)
                    }
                    // The row receives onSelect as well as the remembered click action, with flags
                    // of 0.
                    CategoryListRow(
                        modifier,
                        themeColor,
                        separator,
                        item,
                        children,
                        selectedCategory,
                        onSelect,
                        onClick as Function0<*>,
                        composer,
                        0,
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val index = (index as Number).toInt()
                val composer = composer as Composer
                val changed = (changed as Number).toInt()
                var dirty =
                    if ((changed and 6) == 0) {
                        (if (composer.changed(scope)) 4 else 2) or changed
                    } else {
                        changed
                    }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val item = items[index] as Category
                    composer.startReplaceGroup(791993098)
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    val labelTheme = theme as LabelTheme?
                    val categoryListTheme = listTheme as ListTheme?
                    val separatorTheme = separatorTheme as ListSeparatorTheme?
                    val onCategoryClick = onSelect
                    // The remember pattern is the same as in kind 0, but the action here is a
                    // CategoryClickLambda over the callback and the item.
                    val invalid = composer.changed(onCategoryClick) or composer.changedInstance(item)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = CategoryClickLambda(onCategoryClick, item, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    CategoryItem(
                        modifier,
                        item,
                        labelTheme,
                        categoryListTheme,
                        separatorTheme,
                        onClick as Function0<*>,
                        composer,
                        0,
                    )
                    // The predicate decides whether a spacer follows this item.
                    if ((stateHolder as (Int) -> Boolean).invoke(index)) {
                        // Each arm opens a group with its own key, including an empty group when
                        // there is no spacer or no spacing. This way the shared endReplaceGroup
                        // calls below always close exactly what was opened.
                        composer.startReplaceGroup(718296171)
                        // A fractional spacing is cut to a whole number before use, so 12.7 gives
                        // a spacer of 12.
                        val cellSpacing = (listTheme as ListTheme?)?.cellSpacing
                        if (cellSpacing == null) {
                            composer.startReplaceGroup(792380906)
                        } else {
                            composer.startReplaceGroup(792380907)
                            P.e_2.f(
                                composer,
                                Modifier.width((cellSpacing.toInt().toFloat()).dp),
                            )
                        }
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(788582911)
                    }
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val index = (index as Number).toInt()
                val composer = composer as Composer
                val changed = (changed as Number).toInt()
                var dirty =
                    if ((changed and 6) == 0) {
                        (if (composer.changed(scope)) 4 else 2) or changed
                    } else {
                        changed
                    }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val item = items[index] as StoreLocationResponse
                    composer.startReplaceGroup(-1928482503)
                    val onLocationSelected = onSelect
                    val invalid = composer.changed(onLocationSelected) or composer.changedInstance(item)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        // The callback binds onSelect to this store location and is remembered in
                        // the same way as the category callbacks.
                        onClick = BoundCallbackLambda(11, onLocationSelected, item)
                        composer.updateRememberedValue(onClick)
                    }
                    // The card shows a one-based position, so index 0 is numbered 1, and the whole
                    // card is clickable.
                    StoreCard(
                        Modifier.clickable(onClick = onClick as () -> Unit),
                        index + 1,
                        theme as StoreLocationsTheme,
                        item,
                        listTheme as LocationContext,
                        separatorTheme as StoreCardHelper,
                        stateHolder as StoreCardConfig,
                        composer,
                        0,
                        0,
                    )
                    composer.endReplaceGroup()
                } else {
                    // A skipped item keeps its previous card and click callback.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
