/*
 * Where a resolved deep link takes the user. The splash resolver produces the first group (from
 * the custom-scheme host or a web path); MainActivity receives one by name in the DEEP_LINK_TYPE
 * extra and StartupStateHandler acts on the upper-case group. LinkHandler turns the type segment of
 * an app-scheme URL into a type with fromValue and switches on its ordinal, so the order of the
 * first thirteen entries is fixed: 0-2 open a product list, 3 a product, 6 the categories, 9 a
 * blog, 10 the filter, 11 a tab and 12 the basket.
 */
package app.navigation2

enum class DeepLinkType(val value: String) {
    Category("category"),
    CategoryHandle("categoryHandle"),
    CollectionHandle("collectionHandle"),
    Product("product"),
    ProductHandle("productHandle"),
    Main("main"),
    Categories("categories"),
    BlogCategory("blogCategory"),
    BlogPost("blogPost"),
    Blog("blog"),
    Filter("filter"),
    TabBar("tabBar"),
    Basket("basket"),
    Calendar("calendar"),
    Appointments("appointments"),
    Concierge("concierge"),
    Services("services"),
    ContactTray("contactTray"),
    SubscriptionManagement("subscriptionManagement"),
    OPEN_PRODUCT("openProduct"),
    BASKET("openBasket"),
    OPEN_COLLECTION("openCollection"),
    SEARCH("search"),
    BOOKINGS("bookings"),
    BLOG_POST("openBlogPost"),
    WISHLIST("wishlist"),
    MANAGE_ACCOUNT("manageAccount"),
    CELLAR("cellar"),
    ADD_CREDIT_CARD("addCreditCard"),
    CONCIERGE("openConcierge"),
    BLOG_CATEGORY_NAME("blogCategoryName"),
    NOTIFICATIONS("notifications"),
    GO_HOME("goHome");

    companion object {
        /** The type whose value equals [value] ignoring case, else Main. */
        fun fromValue(value: String?): DeepLinkType =
            entries.firstOrNull { it.value.equals(value, ignoreCase = true) } ?: Main
    }
}
