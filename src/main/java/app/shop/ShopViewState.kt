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
    companion object {
        /**
         * The copy the lambda groups and the Java collectors call: seventeen values in the
         * properties' order without isSearchBarFocused (always kept), and a mask in which bit i set
         * keeps the i-th property (from 0, over all eighteen) instead of taking the value.
         */
        @JvmStatic
        fun copy(
            state: ShopViewState,
            isLoading: Boolean,
            selectedCategory: Category?,
            categories: List<Category>?,
            selectedTabIndex: Int,
            nested: Boolean,
            isSmartSearch: Boolean,
            searchSuggestionsResponse: SearchSuggestionsResponse?,
            searchMappedProducts: List<ProductState>?,
            searchQuery: x_2?,
            onlySearchResults: Boolean,
            basketTotalCount: Int,
            wishlistItems: List<Any?>?,
            searchPlaceholder: String?,
            chosenCustomColumnSize: CustomColumnSizeButtonTheme?,
            navigateToSubCategory: SingleUseHolder<*>?,
            navigateToPLP: SingleUseHolder<*>?,
            navigateToButtonLinker: SingleUseHolder<*>?,
            mask: Int,
        ): ShopViewState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return ShopViewState(
                if (keep(0)) state.isLoading else isLoading,
                if (keep(1)) state.selectedCategory else selectedCategory,
                if (keep(2)) state.categories else categories!!,
                if (keep(3)) state.selectedTabIndex else selectedTabIndex,
                if (keep(4)) state.nested else nested,
                if (keep(5)) state.isSmartSearch else isSmartSearch,
                if (keep(6)) state.searchSuggestionsResponse else searchSuggestionsResponse,
                if (keep(7)) state.searchMappedProducts else searchMappedProducts!!,
                if (keep(8)) state.searchQuery else searchQuery!!,
                if (keep(9)) state.onlySearchResults else onlySearchResults,
                state.isSearchBarFocused,
                if (keep(11)) state.basketTotalCount else basketTotalCount,
                if (keep(12)) state.wishlistItems else wishlistItems!!,
                if (keep(13)) state.searchPlaceholder else searchPlaceholder!!,
                if (keep(14)) state.chosenCustomColumnSize else chosenCustomColumnSize,
                if (keep(15)) state.navigateToSubCategory else navigateToSubCategory,
                if (keep(16)) state.navigateToPLP else navigateToPLP,
                if (keep(17)) state.navigateToButtonLinker else navigateToButtonLinker,
            )
        }
    }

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
