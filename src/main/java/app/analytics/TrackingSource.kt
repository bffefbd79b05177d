/*
 * The screen an analytics event came from. ScreenLocation carries one as its required screen and
 * encodes it by name through the serializer the plugin generates here.
 */
package app.analytics

import kotlinx.serialization.Serializable

@Serializable
enum class TrackingSource {
    HOME,
    SHOP,
    PLP,
    PDP,
    CART,
    WISHLIST,
    ORDER,
    LOOKBOOK,
    BLOG_POST,
    CUSTOM_PAGE,
    WEBVIEW
}
