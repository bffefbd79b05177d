/*
 * Enumerates link kinds and maps each one to the exact string that kotlinx.serialization reads and
 * writes in JSON. Matching is on that string and is case-sensitive, so the Kotlin entry name
 * matters only where no SerialName is given. With default Json settings, a string not in this list
 * makes decoding fail rather than fall back to some entry.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LinkConfigType {
    /**
     * Declaration order sets each entry's ordinal and compareTo result, but not its JSON form,
     * which comes only from the serial name.
     */
    @SerialName("back") Back,
    @SerialName("variationSelectorTray") VariationSelectorTray,
    @SerialName("empty") Empty,
    @SerialName("discoverTab") DiscoverTab,
    @SerialName("account") Account,
    @SerialName("bookmarks") Bookmarks,
    @SerialName("brands") Brands,
    @SerialName("contactTray") ContactTray,
    @SerialName("category") Category,
    @SerialName("brandTag") BrandTag,
    @SerialName("supplierTag") SupplierTag,
    @SerialName("shoppableInstagramFeed") ShoppableInstagramFeed,
    @SerialName("restockNotifications") RestockNotifications,
    @SerialName("homepage") Homepage,
    @SerialName("blog") Blog,
    @SerialName("blogCategory") BlogCategory,
    @SerialName("blogs") Blogs,
    @SerialName("tabBar") TabBar,
    @SerialName("appointments") Appointments,
    @SerialName("bookAppointment") BookAppointment,
    @SerialName("systemPushSettings") SystemPushSettings,
    @SerialName("product") Product,
    @SerialName("productsFromOrders") ProductsFromOrders,
    @SerialName("basket") Basket,
    @SerialName("url") Url,
    @SerialName("nativeWebPage") NativeWebPage,
    @SerialName("shareApp") ShareApp,
    /**
     * The serial name is all lower case, so JSON must spell it storekey, not storeKey.
     */
    @SerialName("storekey") StoreKey,
    @SerialName("relatedProduct") RelatedProduct,
    /**
     * The serial name is all lower case: deeplink, not deepLink.
     */
    @SerialName("deeplink") Deeplink,
    @SerialName("homeBlogCategory") HomeBlogCategory,
    @SerialName("login") Login,
    @SerialName("nativeLoyalty") NativeLoyalty,
    @SerialName("loyaltyTransactions") LoyaltyTransactions,
    @SerialName("loginFromHeader") LoginFromHeader,
    @SerialName("loginFromCart") LoginFromCart,
    @SerialName("storeLocations") StoreLocations,
    @SerialName("treatmentCalendar") TreatmentCalendar,
    @SerialName("manageSubscription") ManageSubscription,
    @SerialName("pushSettings") PushSettings,
    @SerialName("attachment") Attachment,
    @SerialName("fullscreenImage") FullscreenImage,
    @SerialName("loyalty") Loyalty,
    @SerialName("sizeGuide") SizeGuide,
    @SerialName("shareProduct") ShareProduct,
    /**
     * Uses an underscore and differs from brands above, so the two strings decode to separate
     * entries.
     */
    @SerialName("brands_page") BrandsPage,
    @SerialName("buyNow") BuyNow,
    @SerialName("addToBasket") AddToBasket,
    @SerialName("loyaltyLion") LoyaltyLion,
    @SerialName("sms") Sms,
    @SerialName("email") Email,
    @SerialName("phone") Phone,
    @SerialName("logout") Logout,
    @SerialName("deleteAccount") DeleteAccount,
    @SerialName("marketSelection") MarketSelection,
    @SerialName("authorizedUrl") AuthorizedUrl,
    @SerialName("customerOrders") CustomerOrders,
    @SerialName("settings") Settings,
    @SerialName("customerDetails") CustomerDetails,
    @SerialName("notificationSettings") NotificationSettings,
    @SerialName("addresses") Addresses,
    @SerialName("page") Page,
    @SerialName("chat") Chat,
    @SerialName("legacyLocation") LegacyLocation,
    @SerialName("legacyLanguage") LegacyLanguage,
    // The serial name of this entry starts with an upper-case letter.
    @SerialName("Currency") Currency,
    /**
     * Distinct from Currency above; a lower-case currency in JSON matches neither entry.
     */
    @SerialName("legacyCurrency") LegacyCurrency,
    @SerialName("logoutHome") LogoutHome,
    @SerialName("logoutSplash") LogoutSplash,
    @SerialName("logoutLogin") LogoutLogin,
    @SerialName("liveShopping") LiveShopping,

    // Serialized under its own name.
    NONE,
    /**
     * Entries after NONE return to explicit camel-case serial names.
     */
    @SerialName("addToWishlist") AddToWishlist,
    @SerialName("removeFromWishlist") RemoveFromWishlist,
    @SerialName("soldOutNotification") SoldOutNotification,
    @SerialName("goToBundle") GoToBundle,
    @SerialName("storeAvailability") StoreAvailability,
    /**
     * tabBarId is its own string and never decodes to TabBar.
     */
    @SerialName("tabBarId") TabBarId,
    @SerialName("addWalletPass") AddWalletPass,
    /**
     * Link types the link handler opens that the list above lacks, under camel-case serial names.
     */
    @SerialName("payWaitInfo") PayWaitInfo,
    @SerialName("guestCurrentPasswordEntrySignIn") GuestCurrentPasswordEntrySignIn,
    @SerialName("guestCurrentPasswordEntryResetPassword") GuestCurrentPasswordEntryResetPassword,
    @SerialName("guestCurrentPasswordEntryCreatePassword") GuestCurrentPasswordEntryCreatePassword,
    @SerialName("changePassword") ChangePassword,
    @SerialName("forgotPassword") ForgotPassword,
    @SerialName("manageRecentlyViewed") ManageRecentlyViewed,
    @SerialName("openWaitlist") OpenWaitlist,
    @SerialName("copyPromoCodeToClipboard") CopyPromoCodeToClipboard,
    @SerialName("openManageMembership") OpenManageMembership,
    @SerialName("openMembershipCard") OpenMembershipCard,
}
