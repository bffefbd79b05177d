/*
 * Holds a search query together with its result count, stored as text.
 */
package app.productlist

data class SearchPLPContent(
    val searchCount: String,
    val searchQuery: String,
)
