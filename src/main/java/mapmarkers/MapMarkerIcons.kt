/*
 * The store locator map's pin pictures: the user's own position has its pin, the store pins are
 * drawn by StoreMapContent from their resource ids.
 */
package mapmarkers

import com.dorravex.android.R

class MapMarkerIcons {
    /** The drawable of the pin at the user's position. */
    fun userLocationIcon(): Int? = R.drawable.store_user_location
}
