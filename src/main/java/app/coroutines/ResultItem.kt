/*
 * One product tagged in a shoppable Instagram post: the product it opens (its id, or its handle
 * when the id is missing), where its marker sits on the picture (x and y as percentages of the
 * picture's size, or as pixels), and the values its marker hands to the primary or secondary tap
 * callback.
 */
package app.coroutines

data class ResultItem(
    val id: String? = null,
    val handle: String? = null,
    val xPercent: Float? = null,
    val yPercent: Float? = null,
    val isPercentage: Boolean,
    val primaryTarget: String? = null,
    val secondaryTarget: String? = null,
    val primaryValue: String? = null,
    val secondaryValue: String? = null
)
