/*
 * The screens and cells whose style the config chooses; InfoConfig.screenConfigurations maps each
 * to a VennStyles value, and a missing entry means the screen is not configured. Decoding goes
 * through ScreenConfigurationsSerializer, so a screen the app does not know becomes Unknown instead
 * of failing the whole config.
 */
package com.dorravex.model.config

import com.dorravex.model.shared.EnumIgnoreUnknownSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = ScreenConfigurationsSerializer::class)
enum class ScreenConfigurations {
    @SerialName("accountDetails")
    AccountDetails,

    @SerialName("addresses")
    Addresses,

    @SerialName("basket")
    Basket,

    @SerialName("basketListCell")
    BasketListCell,

    @SerialName("blogTheme")
    BlogTheme,

    @SerialName("bundle")
    Bundle,

    @SerialName("cart")
    Cart,

    @SerialName("categoryCellTheme")
    CategoryCellTheme,

    @SerialName("concierge")
    Concierge,

    @SerialName("firstInstallOnboarding")
    FirstInstallOnboarding,

    @SerialName("imagesShowcase")
    ImagesShowcase,

    @SerialName("loginScreen")
    LoginScreen,

    @SerialName("loyaltyTheme")
    LoyaltyTheme,

    @SerialName("orderScreen")
    OrderScreen,

    @SerialName("orders")
    Orders,

    @SerialName("productGridCell")
    ProductGridCell,

    @SerialName("productListCell")
    ProductListCell,

    @SerialName("profile")
    Profile,

    @SerialName("pushPermissions")
    PushPermissions,

    @SerialName("settings")
    Settings,

    @SerialName("shop")
    Shop,

    @SerialName("shopNavigationBar")
    ShopNavigationBar,

    @SerialName("signupScreen")
    SignupScreen,

    @SerialName("startScreen")
    StartScreen,

    @SerialName("storeAvailability")
    StoreAvailability,

    @SerialName("storePassword")
    StorePassword,

    @SerialName("story")
    Story,

    @SerialName("wishlist")
    Wishlist,

    @SerialName("wishlistGridCell")
    WishlistGridCell,

    @SerialName("wishlistListCell")
    WishlistListCell,

    /**
     * Any screen key not listed above decodes to this value; several such keys in one map keep
     * only the last one's style.
     */
    Unknown;
}

internal object ScreenConfigurationsSerializer : EnumIgnoreUnknownSerializer<ScreenConfigurations>(
    ScreenConfigurations.entries.toTypedArray(),
    ScreenConfigurations.Unknown
)
