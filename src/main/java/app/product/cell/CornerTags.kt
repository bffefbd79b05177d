/*
 * The corner tags a product cell draws: the config's cornerTagsV3 without its empty entries.
 * Whether a tag shows on the product is the tag's own decision (ProductCornerTag).
 */
package app.product.cell

import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.product.CornerTag

@Suppress("UNUSED_PARAMETER")
fun filterVisibleTags(state: ProductState, tags: List<CornerTag?>): List<CornerTag> = tags.filterNotNull()
