/*
 * Turns a one-argument callback into fragment navigation. Kind 0 casts its argument to Boolean and
 * selects tab 0; every other kind casts it to String and opens a filtered product list tracked
 * against the home screen.
 */
package app.home

import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import app.links.openProductListWithFilters
import app.links.selectTab

class HomeNavigationCallback(
    val fragment: HomeFragment,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val selected = p1 as Boolean
                fragment.navigator().selectTab(0, selected)
            }
            else -> {
                val value = p1 as String
                // The same string is both the filter and the tracking label in ScreenLocation.
                fragment.navigator().openProductListWithFilters(value, screenLocation = ScreenLocation(TrackingSource.HOME, value))
            }
        }
    }
}
