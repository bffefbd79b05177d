/*
 * An event the booking top bar posts on the booking view model for the screen: openSheet asks
 * the screen to slide the booking sheet up.
 */
package app.booking

class TabBarDotView(val openSheet: Boolean = true)
