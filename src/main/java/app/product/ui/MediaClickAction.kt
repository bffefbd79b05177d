/*
 * The tap on an image of CarouselItemSlot's media list (kind 0): writes the tapped image's index
 * into the state the list was given. Which screen reads that state is not in the tree; the index
 * as its value is our reading of the two captured values.
 */
package app.product.ui

import androidx.compose.runtime.MutableState

class MediaClickAction(val index: Int, val state: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = index
    }
}
