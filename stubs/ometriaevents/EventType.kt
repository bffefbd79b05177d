/*
 * Stand-in (Ometria SDK): the event types the app sends to Ometria itself.
 */
package ometriaevents

enum class EventType {
    BASKET_UPDATED,
    BASKET_VIEWED,
    HOME_SCREEN_VIEWED,
    NOTIFICATION_RECEIVED,
    PRODUCT_LISTING_VIEWED,
    PROFILE_DEIDENTIFIED,
    PROFILE_IDENTIFIED,
    SCREEN_VIEWED,
}
