/*
 * One post of a shoppable Instagram feed as the backend returns it: its picture, its video or
 * other media if it has one, its caption and the store products tagged in it (by id or handle).
 */
package instagrammodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShoppableInstagramPost(
    @SerialName("id")
    val id: String? = null,
    @SerialName("imageUrl")
    val imageUrl: String? = null,
    @SerialName("mediaUrl")
    val mediaUrl: String? = null,
    @SerialName("caption")
    val caption: String? = null,
    @SerialName("products")
    val products: List<TaggedProduct> = emptyList(),
)

/** A store product tagged in a post: the id opens it directly, the handle through its page. */
@Serializable
data class TaggedProduct(
    @SerialName("productId")
    val productId: String? = null,
    @SerialName("handle")
    val handle: String? = null,
    @SerialName("title")
    val title: String? = null,
)
