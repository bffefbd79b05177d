/*
 * Where a splash navigation event leads: Url opens the event's value as a link; every other type
 * is a screen opened through the deep link route by its name (the app.navigation2.DeepLinkType
 * names).
 */
package navigation

enum class DestinationType {
    Url,
    Category, CategoryHandle, CollectionHandle, Product, ProductHandle, Main, Categories, BlogCategory,
    BlogPost, Blog, Filter, TabBar, Basket, Calendar, Appointments, Concierge, Services, ContactTray,
    SubscriptionManagement, BASKET, SEARCH, BOOKINGS, WISHLIST, CELLAR, CONCIERGE, NOTIFICATIONS,
}
