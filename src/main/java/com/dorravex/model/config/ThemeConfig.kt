/*
 * The theme part of the remote config, decoded with kotlinx.serialization. Most screens have one
 * theme per style, kept as a map from VennStyles to that screen's theme; the screen's style comes
 * from InfoConfig.screenConfigurations. The rest are single themes and the older flat colours,
 * fonts and flags. Every property has a default, so a partial theme still decodes.
 */
package com.dorravex.model.config

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.account.AccountDetailsTheme
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.account.LoginAccountTheme
import com.dorravex.model.theme.base.ListCellTheme
import com.dorravex.model.theme.base.TabBarTheme
import com.dorravex.model.theme.basket.BasketTheme
import com.dorravex.model.theme.basket.BasketWishlistThemeConfig
import com.dorravex.model.theme.blog.BlogTheme
import com.dorravex.model.theme.filter.FiltersTheme
import com.dorravex.model.theme.homepage.ConciergeTheme
import com.dorravex.model.theme.homepage.HomepageTheme
import com.dorravex.model.theme.login.LoginTheme
import com.dorravex.model.theme.loyalty.LoyaltyTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import com.dorravex.model.theme.notifaction.NotificationsTheme
import com.dorravex.model.theme.orders.OrderTheme
import com.dorravex.model.theme.orders.OrdersTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.plp.ProductListTheme
import com.dorravex.model.theme.plp.ProductPageThemeConfig
import com.dorravex.model.theme.plp.SmartSearchTheme
import com.dorravex.model.theme.plp.super_cell.BadgesTheme
import com.dorravex.model.theme.settings.SettingsTheme
import com.dorravex.model.theme.shop.ShopTheme
import com.dorravex.model.theme.startscreen.StartScreenTheme
import com.dorravex.model.theme.storeAvailability.StoreStockCheckerTheme
import com.dorravex.model.theme.story.StoryTheme
import com.dorravex.model.theme.subscription.SubscriptionSelectorTheme
import com.dorravex.model.theme.wishlist.WishlistTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Per-style maps default to empty, so looking up a screen's style with no entry gives null.
 * bundleTheme is the only per-style map that is nullable and defaults to null, so it can be
 * missing as a whole or lack a key. basketTheme is a per-style map even though it sits among the
 * single themes. loadingIndicatorColor, badgeColor, badgeTextColor, selectedIconColor,
 * defaultIconColor, tabBarBackgroundColor, tabBarFontColor and tabBarFontColorSelected default to
 * ColorConfig() and are never null. Both tab bar font sizes default to 12, and the non-nullable
 * Boolean flags default to false.
 */
@Serializable
data class ThemeConfig(
    // Themes per style.
    @SerialName("productCellListTheme")
    val productCellListTheme: Map<VennStyles, ProductCellTheme> = emptyMap(),
    @SerialName("productCellGridTheme")
    val productCellGridTheme: Map<VennStyles, ProductCellTheme> = emptyMap(),
    @SerialName("loginTheme")
    val loginTheme: Map<VennStyles, LoginTheme> = emptyMap(),
    @SerialName("signupTheme")
    val signupTheme: Map<VennStyles, LoginTheme> = emptyMap(),
    @SerialName("shopTheme")
    val shopTheme: Map<VennStyles, ShopTheme> = emptyMap(),
    @SerialName("brandsTheme")
    val brandsTheme: com.dorravex.model.theme.brands.BrandsTheme? = null,
    @SerialName("addressesTheme")
    val addressesTheme: Map<VennStyles, AddressesTheme> = emptyMap(),
    @SerialName("addressListTheme")
    val addressListTheme: Map<VennStyles, AddressListTheme> = emptyMap(),
    @SerialName("wishlistTheme")
    val wishlistTheme: Map<VennStyles, WishlistTheme> = emptyMap(),
    @SerialName("blogTheme")
    val blogTheme: Map<VennStyles, BlogTheme> = emptyMap(),
    @SerialName("accountDetailsTheme")
    val accountDetailsTheme: Map<VennStyles, AccountDetailsTheme> = emptyMap(),
    @SerialName("profileTheme")
    val profileTheme: Map<VennStyles, AccountTheme> = emptyMap(),
    @SerialName("settingsTheme")
    val settingsTheme: Map<VennStyles, SettingsTheme> = emptyMap(),
    @SerialName("startScreenTheme")
    val startScreenTheme: Map<VennStyles, StartScreenTheme> = emptyMap(),
    @SerialName("firstInstallOnboardingTheme")
    val firstInstallOnboardingTheme: Map<VennStyles, OnboardingTheme> = emptyMap(),
    @SerialName("ordersTheme")
    val ordersTheme: Map<VennStyles, OrdersTheme> = emptyMap(),
    @SerialName("orderTheme")
    val orderTheme: Map<VennStyles, OrderTheme> = emptyMap(),
    @SerialName("loyaltyTheme")
    val loyaltyTheme: Map<VennStyles, LoyaltyTheme> = emptyMap(),
    @SerialName("imagesShowcase")
    val imagesShowcase: Map<VennStyles, ImageShowcaseTheme> = emptyMap(),
    @SerialName("conciergeTheme")
    val conciergeTheme: Map<VennStyles, ConciergeTheme> = emptyMap(),
    @SerialName("categoryCellTheme")
    val categoryCellTheme: Map<VennStyles, ListCellTheme> = emptyMap(),
    @SerialName("cartTheme")
    val cartTheme: Map<VennStyles, CartTheme> = emptyMap(),
    @SerialName("storePasswordTheme")
    val storePasswordTheme: Map<VennStyles, StorePasswordTheme> = emptyMap(),
    @SerialName("storeAvailabilityTheme")
    val storeAvailabilityTheme: Map<VennStyles, StoreStockCheckerTheme> = emptyMap(),
    @SerialName("storyTheme")
    val storyTheme: Map<VennStyles, StoryTheme> = emptyMap(),
    @SerialName("bundleTheme")
    val bundleTheme: Map<VennStyles, BundleTheme>? = null,
    // Single themes.
    @SerialName("productPageTheme")
    val productPageTheme: ProductPageThemeConfig? = null,
    @SerialName("productListTheme")
    val productListTheme: ProductListTheme? = null,
    @SerialName("homepageTheme")
    val homepageTheme: HomepageTheme? = null,
    @SerialName("basketWishlistTheme")
    val basketWishlistTheme: BasketWishlistThemeConfig? = null,
    @SerialName("basketTheme")
    val basketTheme: Map<VennStyles, BasketTheme> = emptyMap(),
    @SerialName("accountTheme")
    val accountTheme: LoginAccountTheme? = null,
    @SerialName("tabBar")
    val tabBar: TabBarTheme? = null,
    @SerialName("navigationBar")
    val navigationBar: NavigationBarTheme? = null,
    @SerialName("splashVideo")
    val splashVideo: SplashVideoTheme? = null,
    @SerialName("subscriptionSelectorTheme")
    val subscriptionSelectorTheme: SubscriptionSelectorTheme? = null,
    @SerialName("smartSearchTheme")
    val smartSearchTheme: SmartSearchTheme? = null,
    @SerialName("notificationsTheme")
    val notificationsTheme: NotificationsTheme? = null,
    @SerialName("filtersTheme")
    val filtersTheme: FiltersTheme? = null,
    @SerialName("childShopTheme")
    val childShopTheme: ShopTheme? = null,
    @SerialName("badgesTheme")
    val badgesTheme: BadgesTheme? = null,
    @SerialName("shoppableInstagramTheme")
    val shoppableInstagramTheme: ShoppableInstagramTheme? = null,
    @SerialName("remoteFonts")
    val remoteFonts: List<RemoteFont>? = null,
    // Flat colours, fonts and flags.
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("loadingIndicatorColor")
    val loadingIndicatorColor: ColorConfig = ColorConfig(),
    @SerialName("badgeColor")
    val badgeColor: ColorConfig = ColorConfig(),
    @SerialName("badgeTextColor")
    val badgeTextColor: ColorConfig = ColorConfig(),
    @SerialName("saleColor")
    val saleColor: ColorConfig? = null,
    // Background of the delete button of a saved product.
    @SerialName("deleteTintColor")
    val deleteTintColor: ColorConfig? = null,
    @SerialName("selectedIconColor")
    val selectedIconColor: ColorConfig = ColorConfig(),
    @SerialName("defaultIconColor")
    val defaultIconColor: ColorConfig = ColorConfig(),
    @SerialName("loginBackgroundImageUrl")
    val loginBackgroundImageUrl: String? = null,
    @SerialName("searchPlaceholder")
    val searchPlaceholder: String? = null,
    @SerialName("searchFieldShowSearchIcon")
    val searchFieldShowSearchIcon: Boolean? = null,
    @SerialName("textFieldPlaceholderColor")
    val textFieldPlaceholderColor: ColorConfig? = null,
    @SerialName("blogCategoryImages")
    val blogCategoryImages: List<String>? = null,
    @SerialName("blogCategoryColours")
    val blogCategoryColours: List<ColorConfig>? = null,
    @SerialName("tabBarBackgroundColor")
    val tabBarBackgroundColor: ColorConfig = ColorConfig(),
    @SerialName("tabBarFontColor")
    val tabBarFontColor: ColorConfig = ColorConfig(),
    @SerialName("tabBarFontColorSelected")
    val tabBarFontColorSelected: ColorConfig = ColorConfig(),
    @SerialName("tabBarFontSize")
    val tabBarFontSize: Int = 12,
    @SerialName("tabBarFontSizeSelected")
    val tabBarFontSizeSelected: Int = 12,
    @SerialName("tabBarFontType")
    val tabBarFontType: String? = null,
    @SerialName("tabBarFontTypeSelected")
    val tabBarFontTypeSelected: String? = null,
    @SerialName("removeTabBarItemsText")
    val removeTabBarItemsText: Boolean = false,
    @SerialName("tagFontType")
    val tagFontType: String? = null,
    @SerialName("tagTitleColor")
    val tagTitleColor: ColorConfig? = null,
    @SerialName("tagSelectedTitleColor")
    val tagSelectedTitleColor: ColorConfig? = null,
    @SerialName("tagBackgroundColor")
    val tagBackgroundColor: ColorConfig? = null,
    @SerialName("tagSelectedBackgroundColor")
    val tagSelectedBackgroundColor: ColorConfig? = null,
    @SerialName("tagBorderColor")
    val tagBorderColor: ColorConfig? = null,
    @SerialName("tagSelectedBorderColor")
    val tagSelectedBorderColor: ColorConfig? = null,
    @SerialName("tagBorderRadius")
    val tagBorderRadius: Int? = null,
    @SerialName("tagBorderWidth")
    val tagBorderWidth: Float? = null,
    @SerialName("brandSectionTitleFontType")
    val brandSectionTitleFontType: String? = null,
    @SerialName("brandSectionTitleFontSize")
    val brandSectionTitleFontSize: Double? = null,
    @SerialName("brandSectionTitleColor")
    val brandSectionTitleColor: ColorConfig? = null,
    @SerialName("brandSectionTitleCapitalised")
    val brandSectionTitleCapitalised: Boolean? = null,
    @SerialName("brandSectionItemFontType")
    val brandSectionItemFontType: String? = null,
    @SerialName("brandSectionItemFontSize")
    val brandSectionItemFontSize: Double? = null,
    @SerialName("brandSectionItemColor")
    val brandSectionItemColor: ColorConfig? = null,
    @SerialName("brandSectionItemCapitalised")
    val brandSectionItemCapitalised: Boolean? = null,
    @SerialName("basketMessageFontType")
    val basketMessageFontType: String? = null,
    @SerialName("basketLabelFontSize")
    val basketLabelFontSize: Int? = null,
    @SerialName("basketCTAButtonColor")
    val basketCTAButtonColor: ColorConfig? = null,
    @SerialName("basketCTAUppercase")
    val basketCTAUppercase: Boolean? = null,
    @SerialName("basketDisplayPercentageOff")
    val basketDisplayPercentageOff: Boolean = false,
    @SerialName("basketCellPriceFontType")
    val basketCellPriceFontType: String? = null,
    @SerialName("basketCellPriceFontSize")
    val basketCellPriceFontSize: Double? = null,
    @SerialName("basketCellPriceFontColor")
    val basketCellPriceFontColor: ColorConfig? = null,
    @SerialName("basketCellProductTitleFontType")
    val basketCellProductTitleFontType: String? = null,
    @SerialName("basketCellProductTitleFontSize")
    val basketCellProductTitleFontSize: Double? = null,
    @SerialName("basketCellProductTitleFontColor")
    val basketCellProductTitleFontColor: ColorConfig? = null,
    @SerialName("basketCellCapitalizeProductTitle")
    val basketCellCapitalizeProductTitle: Boolean = false,
    @SerialName("quantityPickerCustomTheme")
    val quantityPickerCustomTheme: com.dorravex.model.theme.QuantityDialogTheme? = null,
    @SerialName("calendarTheme")
    val calendarTheme: com.dorravex.model.theme.booking.CalendarTheme? = null,
    @SerialName("restockModalTrayTheme")
    val restockModalTrayTheme: RestockModalTrayTheme? = null,
    // Text and border of the legacy quantity stepper (QuantityPickerView), beside
    // textFieldPlaceholderColor; width and radius in dp.
    @SerialName("textFieldTextColor")
    val textFieldTextColor: ColorConfig? = null,
    @SerialName("textFieldBorderColor")
    val textFieldBorderColor: ColorConfig? = null,
    @SerialName("textFieldBorderWidth")
    val textFieldBorderWidth: Int? = null,
    @SerialName("textFieldBorderRadius")
    val textFieldBorderRadius: Int? = null,
)
{
    // Every accessor passes lazyChildSerializerNamed the plugin-generated ThemeConfig serializer,
    // a distinct index from 0 to 37, and a label of "ThemeConfig." plus the accessor's own name.
    // The indices follow the order of declaration, not the letters. Some names differ only by
    // case, such as H and h; these are separate JVM methods with different indices.
    companion object {
        /**
         * H passes index 0, the first in the sequence; it is distinct from h, which passes 21.
         */
        @JvmStatic
        fun H(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "ThemeConfig.H")
        @JvmStatic
        fun w(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 1, "ThemeConfig.w")
        /**
         * t passes index 2; the return type is star-projected, so callers get no compile-time
         * element type from it.
         */
        @JvmStatic
        fun t(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 2, "ThemeConfig.t")
        /**
         * z passes index 3 and has no upper-case counterpart in this companion.
         */
        @JvmStatic
        fun z(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 3, "ThemeConfig.z")
        /**
         * G passes index 4; the lower-case g is a separate method that passes 12.
         */
        @JvmStatic
        fun G(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 4, "ThemeConfig.G")
        /**
         * x passes index 5; its label "ThemeConfig.x" matches the accessor name, as in every
         * accessor here.
         */
        @JvmStatic
        fun x(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 5, "ThemeConfig.x")
        /**
         * D passes index 6; the lower-case d passes 30.
         */
        @JvmStatic
        fun D(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 6, "ThemeConfig.D")
        /**
         * B passes index 7; the lower-case b passes 10, and LoyaltyInfo.b passes 0, so letters do
         * not share indices across classes.
         */
        @JvmStatic
        fun B(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 7, "ThemeConfig.B")
        /**
         * L passes index 8; the lower-case l passes 33.
         */
        @JvmStatic
        fun L(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 8, "ThemeConfig.L")
        @JvmStatic
        fun i(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 9, "ThemeConfig.i")
        /**
         * b passes index 10; the upper-case B passes 7.
         */
        @JvmStatic
        fun b(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 10, "ThemeConfig.b")
        @JvmStatic
        fun I(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 11, "ThemeConfig.I")
        /**
         * g passes index 12; the upper-case G passes 4.
         */
        @JvmStatic
        fun g(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 12, "ThemeConfig.g")
        /**
         * p passes index 13; serializer() here resolves to the companion's generated
         * ThemeConfig.serializer(), the same first argument every accessor uses.
         */
        @JvmStatic
        fun p(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 13, "ThemeConfig.p")
        /**
         * C passes index 14; the lower-case c passes 27.
         */
        @JvmStatic
        fun C(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 14, "ThemeConfig.C")
        /**
         * J passes index 15; the lower-case j passes 32.
         */
        @JvmStatic
        fun J(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 15, "ThemeConfig.J")
        /**
         * m passes index 16 and has no upper-case counterpart in this companion.
         */
        @JvmStatic
        fun m(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 16, "ThemeConfig.m")
        /**
         * n passes index 17 and has no upper-case counterpart in this companion.
         */
        @JvmStatic
        fun n(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 17, "ThemeConfig.n")
        /**
         * A passes index 18; the lower-case a passes 35.
         */
        @JvmStatic
        fun A(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 18, "ThemeConfig.A")
        /**
         * K passes index 19; the lower-case k passes 36.
         */
        @JvmStatic
        fun K(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 19, "ThemeConfig.K")
        /**
         * s passes index 20 and has no upper-case counterpart in this companion.
         */
        @JvmStatic
        fun s(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 20, "ThemeConfig.s")
        /**
         * h passes index 21; the upper-case H passes 0.
         */
        @JvmStatic
        fun h(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 21, "ThemeConfig.h")
        /**
         * y passes index 22 and has no upper-case counterpart in this companion.
         */
        @JvmStatic
        fun y(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 22, "ThemeConfig.y")
        /**
         * E passes index 23; the lower-case e follows two places later with 25.
         */
        @JvmStatic
        fun E(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 23, "ThemeConfig.E")
        /**
         * u passes index 24 and has no upper-case counterpart in this companion.
         */
        @JvmStatic
        fun u(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 24, "ThemeConfig.u")
        /**
         * e passes index 25; the upper-case E passes 23.
         */
        @JvmStatic
        fun e(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 25, "ThemeConfig.e")
        /**
         * o passes index 26 and has no upper-case counterpart in this companion.
         */
        @JvmStatic
        fun o(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 26, "ThemeConfig.o")
        /**
         * c passes index 27; the upper-case C passes 14.
         */
        @JvmStatic
        fun c(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 27, "ThemeConfig.c")
        /**
         * F passes index 28; the lower-case f comes straight after with 29, the only case pair
         * that sits next to each other.
         */
        @JvmStatic
        fun F(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 28, "ThemeConfig.F")
        /**
         * f passes index 29, one after F.
         */
        @JvmStatic
        fun f(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 29, "ThemeConfig.f")
        /**
         * d passes index 30; the upper-case D passes 6.
         */
        @JvmStatic
        fun d(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 30, "ThemeConfig.d")
        /**
         * q passes index 31 and has no upper-case counterpart in this companion.
         */
        @JvmStatic
        fun q(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 31, "ThemeConfig.q")
        /**
         * j passes index 32; the upper-case J passes 15.
         */
        @JvmStatic
        fun j(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 32, "ThemeConfig.j")
        /**
         * l passes index 33; the upper-case L passes 8.
         */
        @JvmStatic
        fun l(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 33, "ThemeConfig.l")
        /**
         * v passes index 34 and has no upper-case counterpart in this companion.
         */
        @JvmStatic
        fun v(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 34, "ThemeConfig.v")
        /**
         * a passes index 35; LoyaltyInfo.a passes 1 and MarketsConfig.a passes 0 to the same
         * helper, so the name alone does not fix the index.
         */
        @JvmStatic
        fun a(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 35, "ThemeConfig.a")
        /**
         * k passes index 36; the upper-case K passes 19.
         */
        @JvmStatic
        fun k(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 36, "ThemeConfig.k")
        /**
         * r passes index 37, the last of the 38 accessors; a new accessor would take 38 to keep
         * the indices distinct.
         */
        @JvmStatic
        fun r(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 37, "ThemeConfig.r")
    }
}
