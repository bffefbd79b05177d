/*
 * The destinations a custom-scheme deep link names in its host, e.g. `<app_scheme>://product/123`.
 * MainViewModel maps each one to a DeepLinkType; a host that names none gives null.
 */
package app.navigation2

enum class DeepLink {
    Category,
    CategoryHandle,
    CollectionHandle,
    Product,
    ProductHandle,
    Blog,
    BlogPost,
    BlogCategory,
    Calendar,
    Appointments,
    Concierge,
    Services,
    ContactTray,
    TabBar,
    SubscriptionManagement,
    Main;

    companion object {
        /** The destination whose name equals [name] ignoring case, else null. */
        fun findByName(name: String?): DeepLink? =
            entries.firstOrNull { it.name.equals(name, ignoreCase = true) }
    }
}
