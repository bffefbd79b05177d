/*
 * Whether a product is an outfit bundle: a product of the "bundle" product type in a store that
 * configures an outfit category. The product page opens such a product in the outfit picker (the
 * products its variations name, and the outfit category's other products).
 */
package productbundle

import app.config.VennConfig
import com.dorravex.model.api.product.Product

fun Product.isBundleProduct(config: VennConfig): Boolean =
    config.infoConfig.outfitCategoryId != null && productType.equals(BUNDLE_PRODUCT_TYPE, ignoreCase = true)

private const val BUNDLE_PRODUCT_TYPE = "bundle"
