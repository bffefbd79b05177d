/*
 * The remote config ("info") of the store, decoded with kotlinx.serialization and stored between
 * launches: its theme and per-screen styles, the homepage and product page modules, prices and
 * currencies, countries and languages, customer rules, navigation, chat, consent, push and store
 * lock settings. Every property has a default, so a config that leaves keys out still decodes.
 */
package com.dorravex.model.config

import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.product.CornerTag
import com.dorravex.model.api.Tag
import com.dorravex.model.theme.profile.ProfileHeaderImage
import com.dorravex.model.theme.profile.ProfileSocialMediaConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Among the Boolean flags only showLogout defaults to true, so a config that omits it still shows
 * logout. Numeric defaults are 2 for priceDecimalPlaces, 1.0 for heightMultiplier and 0 for
 * secondaryHomepageIndex and goAffProExpiration. Flags typed Boolean? (useFiltersV2,
 * enableSearchFilters, alwaysShowStatusBar) stay null when absent, so readers can tell unset from
 * false. getOverrideString yields null when overrideStrings, its android part or the key is
 * missing. getCountryLanguagesByCountryCode turns both a null map and an absent country into an
 * empty list: with countryLanguages {"FR": ["fr"]}, "DE" gives [].
 */
@Serializable
data class InfoConfig(
    @SerialName("storeKey")
    val storeKey: String = "",
    @SerialName("storeUrl")
    val storeUrl: String = "",
    @SerialName("shareUrl")
    val shareUrl: String? = null,
    @SerialName("theme")
    val theme: ThemeConfig = ThemeConfig(),
    @SerialName("systemInfo")
    val systemInfo: SystemInfo? = null,
    @SerialName("screenConfigurations")
    val screenConfigurations: Map<ScreenConfigurations, VennStyles> = emptyMap(),
    @SerialName("homepages")
    val homepages: List<List<ModuleConfig>> = emptyList(),
    @SerialName("secondaryHomepageIndex")
    val secondaryHomepageIndex: Int = 0,
    @SerialName("productPage")
    val productPage: List<ModuleConfig> = emptyList(),
    // Prices and currencies.
    @SerialName("currencyCode")
    val currencyCode: String = "",
    @SerialName("currencyCodes")
    val currencyCodes: List<String>? = null,
    @SerialName("currencyStyle")
    val currencyStyle: String? = null,
    @SerialName("priceDecimalPlaces")
    val priceDecimalPlaces: Int = 2,
    @SerialName("internationalPricingOptions")
    val internationalPricingOptions: List<InternationalPricingOption> = emptyList(),
    @SerialName("defaultInternationalPricingOptions")
    val defaultInternationalPricingOptions: InternationalPricingOption? = null,
    @SerialName("marketsConfig")
    val marketsConfig: List<MarketsConfig>? = null,
    @SerialName("wholesalePriceTag")
    val wholesalePriceTag: String? = null,
    @SerialName("useMidPriceVariationOrHighest")
    val useMidPriceVariationOrHighest: Boolean = false,
    @SerialName("useMostExpensiveVariation")
    val useMostExpensiveVariation: Boolean = false,
    @SerialName("showFromPrice")
    val showFromPrice: Boolean = false,
    @SerialName("freeShippingInfo")
    val freeShippingInfo: FreeShippingInfo? = null,
    // Countries, languages and addresses.
    @SerialName("countryMappings")
    val countryMappings: Map<String, String> = emptyMap(),
    @SerialName("countryLanguages")
    val countryLanguages: Map<String, List<String>>? = null,
    @SerialName("enabledLanguages")
    val enabledLanguages: List<String> = emptyList(),
    @SerialName("defaultCountryAddress")
    val defaultCountryAddress: String = "",
    @SerialName("defaultPhoneRegion")
    val defaultPhoneRegion: String? = null,
    @SerialName("useShippingDestinationsInCountryList")
    val useShippingDestinationsInCountryList: Boolean = false,
    @SerialName("addressRules")
    val addressRules: List<AddressRulesConfig> = emptyList(),
    // Customers.
    @SerialName("uniqueCustomerTags")
    val uniqueCustomerTags: List<UniqueCustomerTag> = emptyList(),
    @SerialName("customerTagMessages")
    val customerTagMessages: List<CustomerTagMessage> = emptyList(),
    @SerialName("customerTagPushTopics")
    val customerTagPushTopics: List<String>? = null,
    @SerialName("customerTagUserProperties")
    val customerTagUserProperties: List<CustomerTagUserProperty>? = null,
    @SerialName("visibilityConditionCustomerTags")
    val visibilityConditionCustomerTags: List<String>? = null,
    @SerialName("accountRequired")
    val accountRequired: Boolean = false,
    @SerialName("isGuestProfileEnabled")
    val isGuestProfileEnabled: Boolean = false,
    @SerialName("authenticationType")
    val authenticationType: AuthType? = null,
    @SerialName("showLogout")
    val showLogout: Boolean = true,
    @SerialName("loginRedirect")
    val loginRedirect: String? = null,
    // Products and product cells.
    @SerialName("productPreviewTag")
    val productPreviewTag: String? = null,
    @SerialName("newInCornerTag")
    val newInCornerTag: String? = null,
    @SerialName("cornerTagsV3")
    val cornerTagsV3: List<CornerTag?> = emptyList(),
    // Account header images, chosen by the customer's tags.
    @SerialName("profileHeaderImages")
    val profileHeaderImages: List<ProfileHeaderImage> = emptyList(),
    @SerialName("productCellTags")
    val productCellTags: List<ProductCellTagConfig>? = null,
    // Tag prefixes of the size type shown by text boxes, removed from the tag before display.
    @SerialName("sizeTypeTagPrefixes")
    val sizeTypeTagPrefixes: List<String> = emptyList(),
    @SerialName("productCellOptionsConfiguration")
    val productCellOptionsConfiguration: ProductCellOptionsConfiguration = ProductCellOptionsConfiguration(),
    @SerialName("displaySoldOut")
    val displaySoldOut: Boolean = false,
    @SerialName("displayVariantImage")
    val displayVariantImage: Boolean = false,
    @SerialName("heightMultiplier")
    val heightMultiplier: Double = 1.0,
    @SerialName("isDropStore")
    val isDropStore: Boolean = false,
    @SerialName("productsRequiringLogin")
    val productsRequiringLogin: List<String> = emptyList(),
    @SerialName("restockNotifications")
    val restockNotifications: Boolean = false,
    @SerialName("stickyProductCTAs")
    val stickyProductCTAs: Boolean = false,
    @SerialName("quickAddV2")
    val quickAddV2: Boolean = false,
    @SerialName("imageAltTagPreferences")
    val imageAltTagPreferences: ImageAltTextPreferences? = null,
    @SerialName("discoverImagePreferences")
    val discoverImagePreferences: List<VennImagePreference>? = null,
    @SerialName("countdownTimezone")
    val countdownTimezone: String? = null,
    @SerialName("pdpConfig")
    val pdpConfig: PdpConfig? = null,
    @SerialName("sizeGuideService")
    val sizeGuideService: SizeGuideService? = null,
    @SerialName("storeStockConfig")
    val storeStockConfig: StoreStockConfig? = null,
    @SerialName("featureSet")
    val featureSet: FeatureSet = FeatureSet(),
    // Categories, search and lists.
    @SerialName("categoryStyle")
    val categoryStyle: CategoryStyle? = null,
    @SerialName("categoryImages")
    val categoryImages: Map<String, String> = emptyMap(),
    // Brand list: brand images instead of favourite icons, and the images that replace them.
    @SerialName("brandImagesOnBrandPage")
    val brandImagesOnBrandPage: Boolean = false,
    @SerialName("discoverImageOverride")
    val discoverImageOverride: Map<String, String>? = null,
    @SerialName("discoverCategoryImages")
    val discoverCategoryImages: Map<String, String> = emptyMap(),
    @SerialName("occasionsCategoryId")
    val occasionsCategoryId: String? = null,
    @SerialName("outfitCategoryId")
    val outfitCategoryId: String? = null,
    @SerialName("useFiltersV2")
    val useFiltersV2: Boolean? = null,
    @SerialName("customFilters")
    val customFilters: Map<String, List<Tag>> = emptyMap(),
    @SerialName("enableSearchFilters")
    val enableSearchFilters: Boolean? = null,
    @SerialName("usePageBasedSearch")
    val usePageBasedSearch: Boolean = false,
    @SerialName("shopSmartSearch")
    val shopSmartSearch: Boolean = false,
    @SerialName("fullWidthProductList")
    val fullWidthProductList: Boolean = false,
    // Basket and wishlist.
    @SerialName("basketTitle")
    val basketTitle: String? = null,
    @SerialName("basketMessage")
    val basketMessage: String? = null,
    @SerialName("basketUpsellCategoryId")
    val basketUpsellCategoryId: String? = null,
    @SerialName("basketUpsellRecommendationType")
    val basketUpsellRecommendationType: RecommendationTypes? = null,
    @SerialName("wishlistUpsellCategoryId")
    val wishlistUpsellCategoryId: String? = null,
    @SerialName("tabbedBasketAndWishlist")
    val tabbedBasketAndWishlist: Boolean = false,
    // Blog.
    @SerialName("blogCategories")
    val blogCategories: Boolean = false,
    @SerialName("blogCategoryTags")
    val blogCategoryTags: List<BlogCategoryTags>? = null,
    @SerialName("blogCategoryMenu")
    val blogCategoryMenu: List<BlogCategoryMenuItem>? = null,
    @SerialName("blogAllCategory")
    val blogAllCategory: Boolean = false,
    @SerialName("defaultBlogTag")
    val defaultBlogTag: String? = null,
    // Navigation, tab bar and onboarding.
    @SerialName("vennTabBarItems")
    val vennTabBarItems: List<TabBarItemConfig>? = null,
    @SerialName("initialTabBarIndex")
    val initialTabBarIndex: Int? = null,
    @SerialName("displayBadgeOnShop")
    val displayBadgeOnShop: Boolean = false,
    @SerialName("onBoardNavigation")
    val onBoardNavigation: List<OnBoardNavigation>? = null,
    @SerialName("showSettingsAtStart")
    val showSettingsAtStart: Boolean = false,
    @SerialName("alwaysShowStatusBar")
    val alwaysShowStatusBar: Boolean? = null,
    @SerialName("navigationAccount")
    val navigationAccount: Boolean = false,
    @SerialName("navigationBasket")
    val navigationBasket: Boolean = false,
    @SerialName("accountAndBasketNavigationMenu")
    val accountAndBasketNavigationMenu: Boolean = false,
    @SerialName("wishlistAndBasketNavigationMenu")
    val wishlistAndBasketNavigationMenu: Boolean = false,
    @SerialName("homepageLeftAccountNavigation")
    val homepageLeftAccountNavigation: Boolean = false,
    @SerialName("homepageLeftSettingsNavigation")
    val homepageLeftSettingsNavigation: Boolean = false,
    @SerialName("homepageLeftShopNavigation")
    val homepageLeftShopNavigation: Boolean = false,
    @SerialName("homepageRightBasketNavigation")
    val homepageRightBasketNavigation: Boolean = false,
    @SerialName("homepageRightBlogNavigation")
    val homepageRightBlogNavigation: Boolean = false,
    @SerialName("homepageRightShopNavigation")
    val homepageRightShopNavigation: Boolean = false,
    @SerialName("footerLinks")
    val footerLinks: List<FooterLink>? = null,
    @SerialName("profileSocialMedia")
    val profileSocialMedia: ProfileSocialMediaConfig? = null,
    @SerialName("overrideStrings")
    val overrideStrings: OverrideString? = null,
    @SerialName("webViewConfig")
    val webViewConfig: WebViewConfig? = null,
    @SerialName("storyCollectionLinkConfig")
    val storyCollectionLinkConfig: StoryCollectionLinkConfig? = null,
    // Chat and concierge.
    @SerialName("chatConfig")
    val chatConfig: ChatConfig? = null,
    @SerialName("conciergeButton")
    val conciergeButton: Boolean = false,
    @SerialName("conciergeLinks")
    val conciergeLinks: List<LinkConfig> = emptyList(),
    @SerialName("contactTray")
    val contactTray: List<LinkConfig> = emptyList(),
    @SerialName("zendeskUrl")
    val zendeskUrl: String? = null,
    @SerialName("zendeskAppId")
    val zendeskAppId: String? = null,
    @SerialName("zendeskClientId")
    val zendeskClientId: String? = null,
    @SerialName("freshChatDomain")
    val freshChatDomain: String? = null,
    @SerialName("freshChatAppKey")
    val freshChatAppKey: String? = null,
    @SerialName("freshChatAppID")
    val freshChatAppID: String? = null,
    @SerialName("intercomAndroidApiKey")
    val intercomAndroidApiKey: String? = null,
    @SerialName("intercomAppId")
    val intercomAppId: String? = null,
    @SerialName("liveChatKey")
    val liveChatKey: String? = null,
    @SerialName("whatsappLink")
    val whatsappLink: String? = null,
    @SerialName("liveShoppingService")
    val liveShoppingService: LiveShoppingService? = null,
    @SerialName("bambuserServiceUrl")
    val bambuserServiceUrl: String? = null,
    @SerialName("instagramService")
    val instagramService: String? = null,
    @SerialName("instagramConfig")
    val instagramConfig: InstagramConfig? = null,
    // Consent, analytics and marketing.
    @SerialName("cdmConfig")
    val cdmConfig: CdmConfig? = null,
    @SerialName("tenjinConfig")
    val tenjinConfig: TenjinConfig? = null,
    @SerialName("attentiveConfig")
    val attentiveConfig: AttentiveConfig? = null,
    @SerialName("attachmentsConfig")
    val attachmentsConfig: AttachmentsConfig? = null,
    @SerialName("goAffProExpiration")
    val goAffProExpiration: Long = 0,
    // Push notifications.
    @SerialName("geoNotifications")
    val geoNotifications: GeoNotificationsConfig? = null,
    @SerialName("automaticPushNotifications")
    val automaticPushNotifications: List<AutomaticPushNotification>? = null,
    @SerialName("abandonedBasketPushNotification")
    val abandonedBasketPushNotification: String? = null,
    // Seconds from the last basket change to the abandoned-basket push.
    @SerialName("abandonedBasketPushNotificationTime")
    val abandonedBasketPushNotificationTime: Long? = null,
    @SerialName("registerPurchasedProductHandlesAsPushTopics")
    val registerPurchasedProductHandlesAsPushTopics: Boolean = false,
    @SerialName("productsFromOrders")
    val productsFromOrders: ProductsFromOrders? = null,
    // Store lock and loyalty.
    @SerialName("lockScreenConfig")
    val lockScreenConfig: LockScreenConfig? = null,
    @SerialName("enablePopupHandlingDuringUnlocking")
    val enablePopupHandlingDuringUnlocking: Boolean = false,
    @SerialName("storePassword")
    val storePassword: StorePasswordConfig? = null,
    @SerialName("advancedFeatures")
    val advancedFeatures: AdvancedFeatures? = null,
    @SerialName("loyaltyLion")
    val loyaltyLion: Boolean = false,
    @SerialName("loyaltyInfo")
    val loyaltyInfo: LoyaltyInfo? = null,
    @SerialName("termsOfServiceUrl")
    val termsOfServiceUrl: String? = null,
    @SerialName("privacyPolicyUrl")
    val privacyPolicyUrl: String? = null,
    @SerialName("useSmartOrders")
    val useSmartOrders: Boolean = false,
    @SerialName("checkoutConfig")
    val checkoutConfig: CheckoutConfig? = null,
    @SerialName("wishlistConfig")
    val wishlistConfig: WishlistConfig? = null,
    // Sign-in (Auth0 SSO) and the loyalty programme's display name.
    @SerialName("auth0Domain")
    val auth0Domain: String? = null,
    @SerialName("auth0ClientId")
    val auth0ClientId: String? = null,
    @SerialName("loyaltyProgramName")
    val loyaltyProgramName: String? = null,
    @SerialName("shopMenu")
    val shopMenu: List<ShopMenu> = emptyList(),
    @SerialName("menuItemBannerImageMetafieldKey")
    val menuItemBannerImageMetafieldKey: String? = null,
    // The shop screen: category tabs above the list, the split master/detail layout, and its links row.
    @SerialName("tabbedMenu")
    val tabbedMenu: Boolean = false,
    @SerialName("splitDiscover")
    val splitDiscover: Boolean = false,
    @SerialName("shopLinks")
    val shopLinks: List<LinkConfig> = emptyList(),
    // Extra product attributes a product cell lists (app.shop.productgrid.ProductCellContent hands
    // them to the Bayes cell); the element type is a guess.
    @SerialName("productCellAdditionalAttributes")
    val productCellAdditionalAttributes: List<String>? = null,
    // Whether story products open in the story screen (the product detail content reads it as
    // getVennStories(); the key is taken from that name).
    @SerialName("vennStories")
    val vennStories: Boolean = false,
    // The configurable pages (PageFragment): the modules of each page, by the page id that a tab
    // or link opens it with.
    @SerialName("pages")
    val pages: Map<String, List<ModuleConfig>> = emptyMap(),
) {
    // Holds 49 static accessors, and each one passes the plugin-generated serializer(), one index
    // and a label to lazyChildSerializerNamed. The indices run from 0 to 48 and each is used once,
    // in declaration order rather than letter order: x is 0, b is 1 and a is 29. Each label is
    // "InfoConfig." plus the method's own name. The enums ChatService and CheckoutType have a()
    // return serializer() directly instead. Each data class shown here wraps it in the same
    // helper.
    companion object {
        @JvmStatic
        fun x(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "InfoConfig.x")
        /**
         * Index 1 with the label "InfoConfig.b". The label is a string literal, so renaming b
         * would leave it reading "InfoConfig.b" until it is edited by hand.
         */
        @JvmStatic
        fun b(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 1, "InfoConfig.b")
        /**
         * Lower-case s takes index 2 and upper-case S takes index 4. The JVM keeps them as
         * separate methods, so callers must match the case exactly.
         */
        @JvmStatic
        fun s(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 2, "InfoConfig.s")
        /**
         * Index 3. The return type is KSerializer<*>, so the signature gives a caller no element
         * type, and a cast is needed before typed use.
         */
        @JvmStatic
        fun i(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 3, "InfoConfig.i")
        /**
         * Index 4, label "InfoConfig.S". It is distinct from s() despite the shared letter, and
         * the two labels differ by case in the same way.
         */
        @JvmStatic
        fun S(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 4, "InfoConfig.S")
        /**
         * It takes no parameters and holds no state, so each call to m() passes the same three
         * arguments: serializer(), 5 and "InfoConfig.m".
         */
        @JvmStatic
        fun m(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 5, "InfoConfig.m")
        @JvmStatic
        fun f(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 6, "InfoConfig.f")
        /**
         * Index 7. The indices step by one down the companion, so any method's index equals the
         * number of methods declared before it.
         */
        @JvmStatic
        fun g(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 7, "InfoConfig.g")
        /**
         * Index 8 and the label "InfoConfig.Q". Every label in this companion is unique, so no two
         * methods pass the same label.
         */
        @JvmStatic
        fun Q(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 8, "InfoConfig.Q")
        /**
         * d() uses index 9 here, while Customer.d() uses index 1. The index and label belong to
         * the class, not to the letter.
         */
        @JvmStatic
        fun d(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 9, "InfoConfig.d")
        /**
         * Index 10, the first two-digit index. q differs from Q, at index 8, only in case.
         */
        @JvmStatic
        fun q(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 10, "InfoConfig.q")
        /**
         * Index 11 with the label "InfoConfig.O". The capital letter O, not the digit zero, names
         * both the method and the label.
         */
        @JvmStatic
        fun O(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 11, "InfoConfig.O")
        /**
         * Index 12. b (index 1) and B are separate methods, each with a label that matches its own
         * case.
         */
        @JvmStatic
        fun B(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 12, "InfoConfig.B")
        /**
         * Index 13. Every method here routes through lazyChildSerializerNamed, so a change to that
         * helper changes what all 49 return at once.
         */
        @JvmStatic
        fun W(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 13, "InfoConfig.W")
        /**
         * Index 14 with the label "InfoConfig.C". Its lower-case twin c() follows two methods
         * later with index 16.
         */
        @JvmStatic
        fun C(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 14, "InfoConfig.C")
        /**
         * Index 15. Swapping the indices of two methods would silently change what each returns,
         * because the compiler checks no link between a name and its number.
         */
        @JvmStatic
        fun z(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 15, "InfoConfig.z")
        /**
         * Index 16. Customer.c() passes index 0 for the same letter, so a letter does not fix an
         * index across classes.
         */
        @JvmStatic
        fun c(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 16, "InfoConfig.c")
        /**
         * Index 17 and the label "InfoConfig.u". U, the upper-case twin, comes much later at index
         * 42.
         */
        @JvmStatic
        fun u(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 17, "InfoConfig.u")
        /**
         * Index 18. The index and the label are both constants, so nothing in a loaded config
         * changes what k() passes.
         */
        @JvmStatic
        fun k(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 18, "InfoConfig.k")
        @JvmStatic
        fun J(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 19, "InfoConfig.J")
        /**
         * Index 20. Another method written this way would take index 49, the next unused number,
         * and a label of the same "InfoConfig." form.
         */
        @JvmStatic
        fun e(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 20, "InfoConfig.e")
        /**
         * Index 21. T, its upper-case twin, sits at index 44.
         */
        @JvmStatic
        fun t(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 21, "InfoConfig.t")
        /**
         * Index 22 with the label "InfoConfig.A". Lower-case a() has index 29, and the two compile
         * to separate static methods.
         */
        @JvmStatic
        fun A(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 22, "InfoConfig.A")
        /**
         * Index 23. Moving these declarations around changes nothing at run time, because each
         * index is written out rather than counted.
         */
        @JvmStatic
        fun w(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 23, "InfoConfig.w")
        /**
         * Index 24 with the label "InfoConfig.F". Lower-case f() earlier takes index 6.
         */
        @JvmStatic
        fun F(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 24, "InfoConfig.F")
        /**
         * Index 25, near the middle of the 0 to 48 range. Lower-case n() takes 32.
         */
        @JvmStatic
        fun N(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 25, "InfoConfig.N")
        /**
         * Index 26. Because of the star-projected return type, a caller cannot pass h()'s result
         * where a KSerializer<InfoConfig> is required without a cast.
         */
        @JvmStatic
        fun h(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 26, "InfoConfig.h")
        /**
         * Index 27 with the label "InfoConfig.o", using the lower-case letter o. Capital O is
         * index 11.
         */
        @JvmStatic
        fun o(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 27, "InfoConfig.o")
        /**
         * Index 28. l, its lower-case twin, sits at index 43, and the two labels differ only in
         * that letter's case.
         */
        @JvmStatic
        fun L(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 28, "InfoConfig.L")
        /**
         * Index 29. Other classes in this package give a() other indices: 0 in ChatConfig,
         * CheckoutConfig and CustomerTagMessage, and 2 in Customer.
         */
        @JvmStatic
        fun a(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 29, "InfoConfig.a")
        /**
         * Index 30 with the label "InfoConfig.K". k() earlier uses 18.
         */
        @JvmStatic
        fun K(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 30, "InfoConfig.K")
        /**
         * Index 31. R, in upper case, takes index 45.
         */
        @JvmStatic
        fun r(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 31, "InfoConfig.r")
        /**
         * Index 32. Like every method here, it evaluates its arguments on each call and keeps
         * nothing in a field of its own.
         */
        @JvmStatic
        fun n(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 32, "InfoConfig.n")
        /**
         * Index 33 with the label "InfoConfig.G". g() uses 7.
         */
        @JvmStatic
        fun G(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 33, "InfoConfig.G")
        /**
         * Index 34. There is no upper-case Y, so y has no case twin in this companion.
         */
        @JvmStatic
        fun y(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 34, "InfoConfig.y")
        /**
         * Index 35. h() uses 26.
         */
        @JvmStatic
        fun H(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 35, "InfoConfig.H")
        /**
         * Index 36 with the label "InfoConfig.E". e() takes index 20.
         */
        @JvmStatic
        fun E(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 36, "InfoConfig.E")
        /**
         * Index 37. V, the last method, takes 48.
         */
        @JvmStatic
        fun v(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 37, "InfoConfig.v")
        /**
         * Index 38. p() takes 47, nine places later.
         */
        @JvmStatic
        fun P(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 38, "InfoConfig.P")
        /**
         * Index 39 with the label "InfoConfig.j". J took 19, so j and J are twenty apart.
         */
        @JvmStatic
        fun j(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 39, "InfoConfig.j")
        /**
         * Index 40, the first in the forties. d() has 9.
         */
        @JvmStatic
        fun D(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 40, "InfoConfig.D")
        /**
         * Index 41, for the upper-case letter I. Lower-case i() took index 3.
         */
        @JvmStatic
        fun I(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 41, "InfoConfig.I")
        /**
         * Index 42. u() took 17.
         */
        @JvmStatic
        fun U(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 42, "InfoConfig.U")
        /**
         * Index 43, for the lower-case letter l, with the label "InfoConfig.l". L took 28.
         */
        @JvmStatic
        fun l(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 43, "InfoConfig.l")
        /**
         * Index 44. t() took 21.
         */
        @JvmStatic
        fun T(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 44, "InfoConfig.T")
        /**
         * Index 45. r() took 31.
         */
        @JvmStatic
        fun R(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 45, "InfoConfig.R")
        /**
         * Index 46. m() took 5.
         */
        @JvmStatic
        fun M(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 46, "InfoConfig.M")
        /**
         * Index 47. P took 38.
         */
        @JvmStatic
        fun p(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 47, "InfoConfig.p")
        /**
         * Index 48, the last and highest. A method added after it would take 49.
         */
        @JvmStatic
        fun V(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 48, "InfoConfig.V")
    }
    // The configured text for key, or null when the config does not override it.
    fun getOverrideString(key: OverrideStringKey): String? = overrideStrings?.android?.get(key)

    // Language codes configured for a country code, empty when none are.
    fun getCountryLanguagesByCountryCode(countryCode: String): List<String> =
        countryLanguages?.get(countryCode).orEmpty()
}
