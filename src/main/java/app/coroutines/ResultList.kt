/*
 * One shoppable Instagram post as the feed and storefront rows show it: the products tagged in
 * it, in order, and its caption. Tapping a post opens its first tagged product.
 */
package app.coroutines

data class ResultList(
    val items: List<ResultItem> = emptyList(),
    val caption: String? = null
)
