/*
 * The sort orders the app knows by id. Filter values whose value equals one of these ids, ignoring
 * case, are shown with the app's own sort labels.
 */
package com.dorravex.model.api.filter

enum class KnownSortOrderId(val value: String) {
    RECOMMENDED("RECOMMENDED"),
    NEW("NEW"),
    MOST_POPULAR("MOST_POPULAR"),
    PRICE_LOW_TO_HIGH("PRICE_LOW_TO_HIGH"),
    PRICE_HIGH_TO_LOW("PRICE_HIGH_TO_LOW"),
    ALPHABETICALLY("ALPHABETICALLY"),
    ALPHABETICALLY_DESCENDING("ALPHABETICALLY_DESCENDING"),
    DATE("DATE"),
    DATE_DESCENDING("DATE_DESCENDING"),
}
