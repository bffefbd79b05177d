/*
 * What a product list's saved purpose resolves to: nothing to resolve, a category fetched by id or
 * handle, a category known only by its handle, or a search for a term.
 */
package app.product.mapping

import com.dorravex.model.api.category.Category

sealed class ResolvedPurpose

object ResolvedNone : ResolvedPurpose()

data class ResolvedCategory(val category: Category) : ResolvedPurpose()

data class CategoryLink(val handle: String) : ResolvedPurpose()

data class ResolvedSearch(val searchCount: String) : ResolvedPurpose()
