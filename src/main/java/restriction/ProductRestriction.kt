/*
 * Whether a product is restricted in this store: the info config lists it among the products that
 * need a signed-in customer to be bought, so cards hide its price and buying actions.
 */
package restriction

import app.config.VennConfig
import com.dorravex.model.api.product.Product

fun Product.isRestricted(vennConfig: VennConfig): Boolean =
    vennConfig.infoConfig.productsRequiringLogin.contains(id)
