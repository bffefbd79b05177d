/*
 * Sort options offered in the sort group built by the app when the filters endpoint is not used.
 */
package com.dorravex.model.api.filter

enum class SortBy {
    Recommended,
    New,
    MostPopular,
    PriceLowHigh,
    PriceHighLow,
    Alphabetically,
    AlphabeticallyDescending,
    Date,
    DateDescending;

    /**
     * The known sort order id with the same meaning.
     */
    fun toFilterValueId(): FilterValueId = FilterValueId.SortOrderId(
        when (this) {
            Recommended -> KnownSortOrderId.RECOMMENDED
            New -> KnownSortOrderId.NEW
            MostPopular -> KnownSortOrderId.MOST_POPULAR
            PriceLowHigh -> KnownSortOrderId.PRICE_LOW_TO_HIGH
            PriceHighLow -> KnownSortOrderId.PRICE_HIGH_TO_LOW
            Alphabetically -> KnownSortOrderId.ALPHABETICALLY
            AlphabeticallyDescending -> KnownSortOrderId.ALPHABETICALLY_DESCENDING
            Date -> KnownSortOrderId.DATE
            DateDescending -> KnownSortOrderId.DATE_DESCENDING
        }
    )
}
