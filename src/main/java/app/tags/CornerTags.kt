/*
 * The corner tags a product cell shows (ProductCellLambda): the configured tags, without the
 * empty entries. A corner tag carries no condition on the product, so every configured tag
 * matches (a guess: the first commit has no body for it).
 */
package app.tags

import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.product.CornerTag

@Suppress("UNUSED_PARAMETER")
fun matchingCornerTags(product: ProductState, tags: List<CornerTag?>): Collection<CornerTag> = tags.filterNotNull()
