/*
 * The modules the product page shows inline for one product (ProductDetailViewModel pairs them
 * with the product's reviews).
 */
package app.productpage

import com.dorravex.model.config.ModuleConfig

data class ProductInlineContent(val modules: List<ModuleConfig>)
