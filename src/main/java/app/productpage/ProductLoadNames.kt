/*
 * The forms loadProduct (LoadProductCoroutine.kt) calls the page's collaborators in: the page
 * service's module filter (the configured product page modules) and options builder, the page
 * state's product and the input's chosen variation, and the legacy sticky button label and border
 * themes built from the product page theme.
 */
package app.productpage

import app.checkout.flow2.PlpModuleDataLoader
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.OptionsSelectorItem
import com.dorravex.model.shared.UserPageInputData
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.VennTextStyle

/** The modules of the configured [productPage] that show for [productState]. */
internal suspend fun PlpModuleDataLoader.filterVisibleModules(
    productPage: List<ModuleConfig>,
    productState: ProductState?,
): List<ModuleConfig> = filterVisibleModules(modules = productPage, productState = productState)

/** One options selector item per option of [productState], or null without options or variations. */
internal fun PlpModuleDataLoader.buildOptionsSelectorItems(
    productState: ProductState?,
    variations: List<ProductVariationState>,
): ArrayList<OptionsSelectorItem>? = PlpModuleDataLoader.buildOptionsSelectorItemsFor(productState, variations)

/** The input with [variation] as its chosen variation. */
internal fun UserPageInputData.copy(variation: ProductVariationState?): UserPageInputData =
    copy(selectedVariation = variation)

/** The page state showing [productState] (the page data's product). */
internal fun PdpState.copy(productState: ProductState?): PdpState =
    copy(data = data.copy(productState = productState))

/** A label theme aligned by [alignment]. */
internal fun LabelTheme(
    alignment: LabelAlignment,
    textStyle: VennTextStyle,
    padding: Padding,
    borderStyle: BorderStyle,
    backgroundColor: String?,
): LabelTheme = LabelTheme(
    textAlignment = alignment,
    textStyle = textStyle,
    padding = padding,
    borderStyle = borderStyle,
    backgroundColor = backgroundColor,
)

/** A border of [borderWidth] in [borderColor] with [cornerRadius]. */
internal fun BorderStyle(cornerRadius: Int, borderColor: String, borderWidth: Int): BorderStyle =
    BorderStyle(width = borderWidth, color = borderColor, cornerRadius = cornerRadius)
