/*
 * Immutable snapshot of everything the category screen renders. It is replaced through `copy`
 * rather than mutated in place.
 */
package app.productlist

import app.productlist.SearchPLPContent as SearchPlpContent
import app.productlist.EditorialPLPContent as EditorialPlpContent
import app.action.SingleUseHolder
import app.product.mapping.ResolvedCategory as CategoryState
import com.dorravex.model.api.category.CategoryRelation
import com.dorravex.model.api.category.RelatedCategory
import kotlinx.coroutines.flow.MutableStateFlow
import com.dorravex.model.api.category.FeaturedContent
import com.dorravex.model.theme.plp.CustomColumnSizeButtonTheme
import com.dorravex.model.theme.product.ProductCardOrientation

/**
 * Nullable fields mean "not available". For example, `basketTotalCount` is null when the observed
 * cart itself is null.
 */
data class CategoryViewState(
    val isLoading: Boolean,
    val title: String,
    val category: CategoryState?,
    val orientation: ProductCardOrientation,
    val hasFiltersApplied: Boolean,
    val filterCount: Int,
    val relatedCategories: List<RelatedCategory>,
    val categoryRelations: Map<String, List<CategoryRelation>>,
    val chosenCustomColumnSize: CustomColumnSizeButtonTheme?,
    val featuredContent: FeaturedContent?,
    val editorialContent: EditorialPlpContent?,
    val searchContent: SearchPlpContent?,
    val basketTotalCount: Int?,
    val editorialPagination: EditorialPagination?,
    val cartResult: SingleUseHolder<*>?,
    val categoryFilterContent: CategoryFilterContent? = null,
    val filterFlow: MutableStateFlow<FilterState>? = null,
)
