/*
 * The analytics events the app sends to the SDKs; value is the event name they receive, and the
 * ordinal picks the Adjust event token (AdjustEventFactory.getEventToken).
 */
package app.analytics2

enum class AnalyticsScreen {
    ADDED_RESTOCK_NOTIFICATION,
    APP_BACKGROUNDED,
    APP_FOREGROUNDED,
    APP_INSTALLED,
    APP_LAUNCHED,
    BOOKED_APPOINTMENT,
    BOOKMARKED_PRODUCT,
    INFLUENCED_BY_LOYALTY_LION,
    LOADED_SCREEN,
    LOGGED_IN,
    LOGGED_OUT,
    OPENED_AUTOMATIC_PUSH_NOTIFICATION,
    OPENED_CAMPAIGN_PUSH_NOTIFICATION,
    OPENED_ORDER_SHIPPED_PUSH_NOTIFICATION,
    OPENED_RESTOCK_PUSH_NOTIFICATION,
    OPEN_ABANDONED_BASKET_PUSH_NOTIFICATION,
    PERMISSION_UPDATE,
    REMOVED_BOOKMARKED_PRODUCT,
    REMOVED_RESTOCK_NOTIFICATION,
    SEARCH,
    SEARCH_FAILED,
    SIGNED_UP,
    VIEWED_COLLECTION,
    VIEWED_PRODUCT,
    VIEWED_SHOPPABLE_INSTAGRAM_PRODUCT,
    ADDED_TO_CART,
    REMOVED_FROM_CART;

    /** The event name, e.g. "logged_in". */
    val value: String get() = name.lowercase()
}
