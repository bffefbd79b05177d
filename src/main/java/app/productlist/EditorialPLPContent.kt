/*
 * Groups the optional name, image URL, body text and product count of editorial content.
 */
package app.productlist

data class EditorialPLPContent(
    val name: String?,
    val imageUrl: String?,
    val body: String?,
    val productCount: Int?,
)
