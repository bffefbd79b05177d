/*
 * A super cell's label (OverlayLayoutLambda kind 5, as `AppUtils.SuperLabelCell(...)` with the
 * caller's Composer): the value of the label's source for the product in the label's theme, or
 * nothing when there is none and the label is not to show empty. Written from its one caller;
 * which sources give which values is a plain reading of their names, and the callbacks are held
 * for the caller (no tap here calls them).
 */
package app.helpers2

import androidx.compose.runtime.Composer
import app.compose.screens.composeIn
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.super_cell.LabelDetails
import com.dorravex.model.theme.plp.super_cell.LabelSource
import labels.TextLabel

@Suppress("UNUSED_PARAMETER")
fun AppUtils.Companion.SuperLabelCell(
    product: ProductState,
    label: LabelDetails,
    onFirst: Function1<*, *>,
    onSecond: Function1<*, *>,
    onThird: Function1<*, *>,
    onFourth: Function2<*, *, *>,
    onFifth: Function2<*, *, *>,
    composer: Composer,
    changed: Int,
) = composeIn(composer) {
    val value = superLabelValue(product, label)
    if (value != null || label.showEmptyIfNoValue == true) {
        TextLabel(text = value ?: "", theme = label.theme)
    }
}

/** The text a super cell label shows for [product], or null when its source gives none. */
private fun superLabelValue(product: ProductState, label: LabelDetails): String? = when (label.source) {
    LabelSource.ProductBrandName -> product.brandName
    LabelSource.ProductName -> product.productName
    LabelSource.VariationName -> product.cartInfo?.variationName
    LabelSource.OriginalPrice, LabelSource.NonDiscountPrice -> product.currentPrice.originalPrice
    LabelSource.MetafieldTag -> label.metafieldKeys?.firstNotNullOfOrNull { product.getValueByMetaFieldKey(it) }
        ?: label.tagKeys?.firstNotNullOfOrNull { key -> product.product?.tagsSeparated?.firstOrNull { it.startsWith(key) } }
    LabelSource.DynamicLabel -> label.dynamicLabelKey?.let { product.getValueByMetaFieldKey(it) }
    LabelSource.SoldOut -> if (product.isOutOfStock) label.theme?.text else null
    LabelSource.ProductVendor -> product.vendor
    LabelSource.ProductType -> product.productType
    else -> label.theme?.text
}
