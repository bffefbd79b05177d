/*
 * The kind of screen a tab bar entry opens, matched by its serial name. The second group are the
 * routes MainActivity.onBottomTabSelected maps to router calls.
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

    // The routes MainActivity switches on when a tab is tapped.
    @SerialName("app")
    APP,

    @SerialName("occasions")
    OCCASIONS,

    @SerialName("account")
    ACCOUNT,

    @SerialName("appBrands")
    APP_BRANDS,

    @SerialName("appBasket")
    APP_BASKET,

    @SerialName("appWishlist")
    APP_WISHLIST,

    @SerialName("appSearch")
    APP_SEARCH,

    @SerialName("appShop")
    APP_SHOP,

    @SerialName("storeChange")
    STORE_CHANGE,

    @SerialName("appSupport")
    APP_SUPPORT,

    @SerialName("homePage")
    HOME,

    @SerialName("external")
    EXTERNAL,

    @SerialName("appCategories")
    APP_CATEGORIES,

    @SerialName("externalState")
    EXTERNAL_STATE,
    ;
    companion object {
        @JvmStatic
        fun a(): kotlinx.serialization.KSerializer<*> = serializer()
    }
}
