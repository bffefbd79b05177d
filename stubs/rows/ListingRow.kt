/*
 * Stand-in (the list row composable of the unidentified SDK whose item is J5.d_2; CarouselItemSlot
 * kind 1 calls it in its compiled form with the Composer and the $changed flags). The SDK draws
 * the item and calls onClick on a tap; this stand-in draws nothing.
 */
package rows

import J5.d_2
import androidx.compose.runtime.Composer
import listing.ListingStyle

object ListingRow {
    @JvmStatic
    fun listingRow(item: d_2, style: ListingStyle, onClick: () -> Unit, composer: Composer, changed: Int) {
    }
}
