/*
 * Holds one immutable snapshot of the shop screen, replaced through copy on each change. The three
 * SingleUseHolder fields carry one-time navigation requests, of which navigateToCategory sets
 * exactly one per call: to a subcategory, the product list or a button link.
 */
package app.shop

import app.action.SingleUseHolder
import com.dorravex.model.api.SearchSuggestionsResponse
import com.dorravex.model.api.category.Category
import com.dorravex.model.api.product.Product
import com.dorravex.model.theme.plp.CustomColumnSizeButtonTheme
import androidx.compose.ui.text.input.TextFieldValue as x_2
import com.dorravex.model.shared.product.ProductState

data class ShopViewState(
    val isLoading: Boolean,
    val selectedCategory: Category?,
    @JvmField val categories: List<Category>,
    val selectedTabIndex: Int,
    val nested: Boolean,
    val isSmartSearch: Boolean,
    val searchSuggestionsResponse: SearchSuggestionsResponse?,
    val searchMappedProducts: List<ProductState>,
    val searchQuery: x_2,
    val onlySearchResults: Boolean,
    val isSearchBarFocused: Boolean,
    val basketTotalCount: Int,
    val wishlistItems: List<Any?>,
    val searchPlaceholder: String,
    val chosenCustomColumnSize: CustomColumnSizeButtonTheme?,
    @JvmField val navigateToSubCategory: SingleUseHolder<*>?,
    @JvmField val navigateToPLP: SingleUseHolder<*>?,
    @JvmField val navigateToButtonLinker: SingleUseHolder<*>?
) {
    /** The query as the search fields read it. */
    val searchValue: x_2
        get() = searchQuery

    /** The placeholder the search fields show while empty: the trending search. */
    val trendingSearch: String
        get() = searchPlaceholder

    /**
     * Labels the output ViewState instead of the class name and prints every field, including each
     * holder, in declaration order.
     */
    override fun toString(): String =
        "ViewState(isLoading=$isLoading, selectedCategory=$selectedCategory, categories=$categories" +
            ", selectedTabIndex=$selectedTabIndex, nested=$nested, isSmartSearch=$isSmartSearch" +
            ", searchSuggestionsResponse=$searchSuggestionsResponse, searchMappedProducts=$searchMappedProducts" +
            ", searchQuery=$searchQuery, onlySearchResults=$onlySearchResults" +
            ", isSearchBarFocused=$isSearchBarFocused, basketTotalCount=$basketTotalCount" +
            ", wishlistItems=$wishlistItems, searchPlaceholder=$searchPlaceholder" +
            ", chosenCustomColumnSize=$chosenCustomColumnSize, navigateToSubCategory=$navigateToSubCategory" +
            ", navigateToPLP=$navigateToPLP, navigateToButtonLinker=$navigateToButtonLinker)"
}
