/*
 * The list a product was opened from, for tracking: the screen location the product's opening is
 * reported with.
 */
package tracking

import app.analytics.ScreenLocation

data class ListSource(val screenLocation: ScreenLocation)
