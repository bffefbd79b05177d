/*
 * Renders one row of a lazy list for three different screens, chosen by branch: an address cell
 * followed by a separator, one value cell of an options selector, or a brand row with an image or
 * favourite icon and a clickable label. The six generic arguments are captured at construction and
 * cast back to their branch's types inside invoke, which takes the item index from p2, the
 * composer from p3 and the change bits from p4. Each branch derives dirty bits, then either
 * renders or calls S(). Click handlers returned by composer.M() are reused unless they equal the
 * empty marker or an input check flags them; in that case a new handler is built and passed to j0.
 * The meaning of each argument slot depends on branch, so the constructors and invoke must agree.
 */
package app.address

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy as A_2
import androidx.compose.ui.layout.MeasurePolicy as B0_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import app.compose.bridge.AccountComposeCalls.AddressItem
import app.compose.bridge.UiKitComposeCalls
import app.actions.IndexedItemAction
import app.brands.BrandItemAction
import app.callbacks.ViewModelCallback
import app.compose.screens.ImageComposablesKt.ThemedImage as RemoteImage
import app.compose.bridge.AccountComposeCalls.ListSeparator as Separator
import app.config.VennConfig
import androidx.compose.foundation.clickable
import app.handlers.StateValueHandler
import app.ui.modifiers.padding as applyPadding
import app.compose.bridge.AccountComposeCalls.OptionValueCell
import app.options.OptionValueClickHandler
import labels.LabelRenderer.LabelWithDefaults as VennLabel
import app.config.InfoConfigProvider as VennConfigImpl
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.config.AddressItemTheme
import com.dorravex.model.config.AddressListTheme
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.shared.OptionsSelectorItem
import com.dorravex.model.shared.OptionsSelectorItemValue
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.account.Address
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListCellIconTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.VennTextStyle
import com.dorravex.model.theme.brands.BrandsTheme
import com.dorravex.model.vlayout.OptionDisplayType
import com.dorravex.model.vlayout.VOptionsSelector
import app.compose.bridge.ContentComposeCalls
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State as W0_2
import androidx.compose.runtime.MutableState as a0_2
import androidx.compose.runtime.CompositionLocalMap as m0_2
import androidx.compose.ui.Modifier as r_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import app.ui.modifiers.applyBackgroundColor
import runtime.ComposeUtils
import kotlin.math.roundToInt

/**
 * Lazy list item content; [branch] selects between the address list (0),
 * the option selector (1) and the brand list (any other value).
 */
class ItemRenderer : Function4<Any?, Any?, Any?, Any?, Any> {
    /**
     * The secondary constructor always sets 0. The primary one takes it from the caller, so any
     * value other than 0 or 1 falls into the brand path and its casts.
     */
    val branch: Int
    /**
     * These slots take their types from branch. For 0 they hold the list, callback, view model,
     * list theme, dialog state (fifth) and UI state (sixth). For 1 they hold the option item,
     * width, selected name, selector, select callback and dismiss callback. Otherwise they hold
     * the brand list, config, brands theme, theme config and the two brand callbacks.
     */
    val firstArg: Any?
    val secondArg: Any?
    val thirdArg: Any?
    val fourthArg: Any?
    val fifthArg: Any?
    val sixthArg: Any?

    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        fourthArg: Any?,
        fifthArg: Function1<*, *>?,
        sixthArg: Function<*>?,
        branch: Int
    ) {
        // Stores each argument in the slot of the same position; unlike the address constructor,
        // fifth and sixth are not crossed here.
        this.branch = branch
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
        this.fifthArg = fifthArg
        this.sixthArg = sixthArg
    }

    /**
     * The address-list constructor fixes branch to 0. It stores dialogState in fifthArg and
     * uiState in sixthArg, the crossed order that branch 0 of invoke reads back.
     */
    constructor(
        list: List<*>?,
        onItemSelected: Function2<*, *, *>?,
        viewModel: AddressViewModel?,
        listTheme: a0_2<*>?,
        uiState: W0_2<*>?,
        dialogState: a0_2<*>?
    ) {
        branch = 0
        firstArg = list
        secondArg = onItemSelected
        thirdArg = viewModel
        fourthArg = listTheme
        sixthArg = uiState
        fifthArg = dialogState
    }

    /**
     * p1 is never read. p2 must be an Int index that is valid for the branch's list, p3 the
     * composer and p4 the change bits; otherwise the casts throw ClassCastException. The result is
     * always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        // Compared by identity against composer.M() results to tell an empty slot from a stored
        // handler.
        val emptyValue: Any = Composer.Empty
        when (branch) {
            0 -> {
                val list = firstArg as List<*>
                val onItemSelected = secondArg as Function2<*, *, *>
                val viewModel = thirdArg as AddressViewModel
                val listTheme = fourthArg as a0_2<*>
                // Reads the slots in the crossed order set by the secondary constructor: sixthArg
                // is the UI state and fifthArg is the dialog state.
                val uiState = sixthArg as W0_2<*>
                val dialogState = fifthArg as a0_2<*>
                val index = p2 as Int
                val composer = p3 as Composer
                val changed = p4 as Int
                // If the caller left the 0x30 bits unset, they are filled from composer.e(index):
                // 32 when it returns true, 16 otherwise. Example: changed 0 with e true gives
                // dirty 32.
                val dirty = if ((changed and 0x30) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
                // The second argument is false only when dirty & 0x91 equals 144. Example: changed
                // 0x80 with e false gives dirty 0x90, and 0x90 & 0x91 = 144, so false is passed;
                // dirty 32 gives 0 and passes true. When P returns false, the else branch calls
                // S() instead of rendering.
                if (composer.shouldExecute((dirty and 0x91) != 144, dirty and 1)) {
                    // Column holding the address cell and its separator
                    val measurePolicy: A_2 = ComposeUtils.columnPolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap: m0_2 = composer.currentCompositionLocalMap
                    val modifier: r_2 = ComposeUtils.materialize(composer, Modifier)
                    val factory = ComposeUtils.nodeConstructor()
                    // The fixed sequence runs in this order: c0, then l(factory) or m0 depending
                    // on composer.O, then measure policy, local map, key hash and modifier. The
                    // p(true) after both children is the matching closing call.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.set(measurePolicy, ComposeUtils.setMeasurePolicy(), composer)
                    ComposeUtils.set(localMap, ComposeUtils.setLocals(), composer)
                    val setCompositeKeyHash = ComposeUtils.setKeyHash()
                    // The hash setter runs only when composer.O is true or the value from
                    // composer.M() differs from compositeKeyHash.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposeUtils.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    ComposeUtils.set(modifier, ComposeUtils.setModifier(), composer)
                    // listTheme may hold null, which makes itemTheme null and, further down, the
                    // separator theme null as well.
                    val listThemeValue = listTheme.value as AddressListTheme?
                    val itemTheme: AddressItemTheme? = listThemeValue?.addressItem
                    // list[index] must be an Address; an index outside the list throws
                    // IndexOutOfBoundsException.
                    val address = list[index] as Address
                    // Requires the UI state to carry a customer; the `!!` throws
                    // NullPointerException when it is null.
                    val customer: Customer = (uiState.value as AddressUiState).customer!!
                    // The handler is rebuilt when the index bits of dirty under mask 0x70 equal
                    // 32, or when composer.g or composer.i flags onItemSelected or list. Example:
                    // dirty 32 gives 32, so the handler is rebuilt. Otherwise the stored
                    // IndexedItemAction is reused.
                    val invalidClick = ((dirty and 0x70) == 32) or (composer.changed(onItemSelected) or composer.changedInstance(list))
                    var onClick = composer.rememberedValue()
                    if (invalidClick || onClick === emptyValue) {
                        onClick = IndexedItemAction(onItemSelected, list, index, 2)
                        composer.updateRememberedValue(onClick)
                    }
                    var onStateChange = composer.rememberedValue()
                    // Only the empty-marker test guards this handler, so the first
                    // StateValueHandler over dialogState is kept for as long as its slot is
                    // filled.
                    if (onStateChange === emptyValue) {
                        onStateChange = StateValueHandler(6, dialogState)
                        composer.updateRememberedValue(onStateChange)
                    }
                    val invalidViewModel = composer.changedInstance(viewModel)
                    var onViewModelAction = composer.rememberedValue()
                    // Rebuilt when composer.i flags viewModel, so the callback targets the view
                    // model passed on this pass.
                    if (invalidViewModel || onViewModelAction === emptyValue) {
                        onViewModelAction = ViewModelCallback(viewModel, 15)
                        composer.updateRememberedValue(onViewModelAction)
                    }
                    AddressItem(
                        itemTheme,
                        address,
                        customer,
                        onClick as Function0<*>,
                        onStateChange as Function1<*, *>,
                        onViewModelAction as Function1<*, *>,
                        composer,
                        24576
                    )
                    // Re-reads listTheme.value; Separator receives null as its theme when no list
                    // theme is set.
                    val separatorThemeSource = listTheme.value as AddressListTheme?
                    Separator(null, separatorThemeSource?.separator, composer, 0, 1)
                    // Closes the column opened by c0 and must stay after both children.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val item = firstArg as OptionsSelectorItem
                val itemWidth = secondArg as Dp
                val selectedValueName = thirdArg as String?
                val selector = fourthArg as VOptionsSelector
                val onOptionSelected = fifthArg as Function1<*, *>
                val onDismiss = sixthArg as Function0<*>
                val index = p2 as Int
                val composer = p3 as Composer
                val changed = p4 as Int
                val dirty = if ((changed and 0x30) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
                if (composer.shouldExecute((dirty and 0x91) != 144, dirty and 1)) {
                    // Converts optionValues to a List on every pass in order to index it; index
                    // must be within its size.
                    val value = item.optionValues.toList()[index] as OptionsSelectorItemValue
                    // The cell width is itemWidth.a plus 10 (for example 40 becomes 50), passed to
                    // d_2.t and then wrapped by d_2.v.
                    val modifier: r_2 = Modifier.width((itemWidth.value + 10).dp).wrapContentHeight()
                    val valueName = value.valueName
                    val optionHexCode = item.optionHexCode
                    // Selection compares value names by equality; a null selectedValueName selects
                    // no value that has a non-null name.
                    val isSelected = value.valueName == selectedValueName
                    val isOutOfStock = !value.isInStock
                    // Map.getValue throws NoSuchElementException when optionDisplayDetails has no
                    // entry for the value name. A present entry mapped to null yields a null
                    // state.
                    val state = item.optionDisplayDetails.getValue(value.valueName) as ProductVariationState?
                    val type: OptionDisplayType = selector.findOptionsSelectorType(item.optionIdentifier)
                        ?: OptionDisplayType.Text
                    // A change to value, selector or either callback rebuilds the
                    // OptionValueClickHandler. The display type above falls back to Text when
                    // findOptionsSelectorType returns null.
                    val invalid = composer.changedInstance(value) or composer.changedInstance(selector) or composer.changed(onOptionSelected) or
                        composer.changed(onDismiss)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === emptyValue) {
                        val handler = OptionValueClickHandler(value, selector, onOptionSelected, onDismiss, 1)
                        composer.updateRememberedValue(handler)
                        onClick = handler
                    }
                    OptionValueCell(
                        modifier,
                        selector,
                        valueName,
                        optionHexCode,
                        isSelected,
                        isOutOfStock,
                        type,
                        state,
                        onClick as Function1<*, *>,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val list = firstArg as List<*>
                val vennConfig = secondArg as VennConfig
                val theme = thirdArg as BrandsTheme?
                val config = fourthArg as ThemeConfig
                val onBrandSelected = fifthArg as Function1<*, *>
                val onFavouriteToggled = sixthArg as Function1<*, *>
                val index = p2 as Int
                val composer = p3 as Composer
                val changed = p4 as Int
                val dirty = if ((changed and 0x30) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
                if (composer.shouldExecute((dirty and 0x91) != 144, dirty and 1)) {
                    // list[index] must be a BrandItem.
                    val item = list[index] as BrandItem
                    // Row holding the brand image or favourite icon and the brand label
                    val verticalAlignment = Alignment.CenterVertically
                    val measurePolicy: B0_2 = ComposeUtils.rowPolicy(Arrangement.Start, verticalAlignment, composer, 48)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap: m0_2 = composer.currentCompositionLocalMap
                    val baseModifier = Modifier
                    val modifier: r_2 = ComposeUtils.materialize(composer, baseModifier)
                    val factory = ComposeUtils.nodeConstructor()
                    // Same fixed opening sequence as the address branch, here with a row measure
                    // policy; the p(true) after the label closes it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.set(measurePolicy, ComposeUtils.setMeasurePolicy(), composer)
                    ComposeUtils.set(localMap, ComposeUtils.setLocals(), composer)
                    val setCompositeKeyHash = ComposeUtils.setKeyHash()
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposeUtils.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    ComposeUtils.set(modifier, ComposeUtils.setModifier(), composer)
                    // The cast means any VennConfig that is not a VennConfigImpl throws
                    // ClassCastException here.
                    val configImpl = vennConfig as VennConfigImpl
                    // Each path calls Y with its own constant and issues matching p(false) calls,
                    // so the image and icon paths stay balanced.
                    if (configImpl.getInfoConfig().brandImagesOnBrandPage) {
                        composer.startReplaceGroup(-750454699)
                        val imageModifier: r_2 = baseModifier.padding(start = 16.dp).size(40.dp)
                        // Image lookup order: discover override, discover category image, brand image, category image
                        val discoverImageOverride: Map<String, String>? =
                            configImpl.getInfoConfig().discoverImageOverride
                        // The first non-null of override, discover category image and item.image
                        // wins, and a null override map is skipped. A non-null empty string still
                        // ends the chain. Example: no override entry, no discover entry and an
                        // empty item.image lead to the categoryImages check below.
                        var imageUrl: String = discoverImageOverride?.get(item.id)
                            ?: (configImpl.getInfoConfig().discoverCategoryImages[item.id] as String?)
                            ?: item.image.orEmpty()
                        // Only a zero-length result triggers the categoryImages lookup; a missing
                        // entry there leaves the URL empty.
                        if (imageUrl.length == 0) {
                            imageUrl = (configImpl.getInfoConfig().categoryImages[item.id] as String?) ?: ""
                        }
                        RemoteImage(
                            imageModifier, imageUrl, null, null, false, false, null, null, false, null, null, null,
                            composer, 6, 0, 4092
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-750011864)
                        // With no icon theme, only the empty Y/p pair is issued and no icon is
                        // drawn.
                        val icon: ListCellIconTheme? = theme?.brandsList?.cell?.icon
                        if (icon == null) {
                            composer.startReplaceGroup(-749878503)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-749878502)
                            // The modifier chain is built in this order: background from
                            // icon.backgroundColor with L_2.a, then icon.padding via applyPadding,
                            // then the toggle click in clickModifier.
                            val iconModifier: r_2 = baseModifier.applyBackgroundColor(icon.backgroundColor, RectangleShape)
                                .applyPadding(icon.padding)
                            // BrandItemAction with selector 0 wraps onFavouriteToggled and is
                            // rebuilt when the callback or item changes.
                            val invalid = composer.changed(onFavouriteToggled) or composer.changedInstance(item)
                            var onToggle = composer.rememberedValue()
                            if (invalid || onToggle === emptyValue) {
                                onToggle = BrandItemAction(onFavouriteToggled, item, 0)
                                composer.updateRememberedValue(onToggle)
                            }
                            val clickModifier: r_2 = iconModifier.clickable(onClick = onToggle as () -> Unit)
                            // The drawable id switches on item.isFavourite, so a different icon is
                            // drawn for favourite and non-favourite brands.
                            ContentComposeCalls.Icon(
                                UiKitComposeCalls.painterResource(if (item.isFavourite) 2131231853 else 2131231852, composer, 0),
                                null,
                                clickModifier,
                                Color.Unspecified,
                                composer,
                                3120,
                                0
                            )
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    }
                    val name = item.name
                    // A theme label takes priority; otherwise the fallback below is rebuilt on
                    // every pass.
                    var label: LabelTheme? = theme?.brandsList?.cell?.label
                    if (label == null) {
                        // Fallback label built from the theme config's brand section settings
                        val padding = Padding(8, 16, 8, 16)
                        val brandSectionItemColor: ColorConfig? = config.brandSectionItemColor
                        val color = brandSectionItemColor?.color
                        val brandSectionItemFontSize: Double? = config.brandSectionItemFontSize
                        // The font size comes from mo.c_2.a applied to the configured value, or 14
                        // when none is set. The font type defaults to "regular" and capitalisation
                        // to false.
                        val fontSize = if (brandSectionItemFontSize != null) brandSectionItemFontSize.roundToInt() else 14
                        val fontType = config.brandSectionItemFontType ?: "regular"
                        val capitalised = config.brandSectionItemCapitalised ?: false
                        val style = VennTextStyle(fontType, fontSize, color, capitalised)
                        label = LabelTheme(textStyle = style, padding = padding)
                    }
                    // BrandItemAction with selector 1 wraps onBrandSelected and is passed to
                    // VennLabel as the label's click handler.
                    val invalidBrand = composer.changed(onBrandSelected) or composer.changedInstance(item)
                    var onClick = composer.rememberedValue()
                    if (invalidBrand || onClick === emptyValue) {
                        onClick = BrandItemAction(onBrandSelected, item, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    VennLabel(
                        baseModifier, null, 0, 0, null, name, label, null, null, onClick as Function0<*>, null, 0,
                        null, false, null, null, composer, 6, 0, 64926
                    )
                    // Closes the row opened by c0 and must follow the label.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
