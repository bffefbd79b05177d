/*
 * One shoppable Instagram post as the feed and storefront rows show it: the products tagged in
 * it, in order, its caption, its picture and, for a video post, the video's url. Tapping a post
 * opens its first tagged product.
 */
package app.coroutines

data class ResultList(
    val items: List<ResultItem> = emptyList(),
    val caption: String? = null,
    val imageUrl: String? = null,
    val videoUrl: String? = null,
)
