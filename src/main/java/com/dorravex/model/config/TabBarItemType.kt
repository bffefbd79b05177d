/*
 * The kind of screen a tab bar entry opens, matched by its serial name.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TabBarItemType {
    @SerialName("home")
    Home,

    @SerialName("discover")
    Discover,

    @SerialName("basket")
    Basket,

    @SerialName("wishlist")
    Wishlist,

    @SerialName("bookmarks")
    Bookmarks,

    @SerialName("blog")
    Blog,

    @SerialName("calendar")
    Calendar,
}
