/*
 * The content slot of a product image with overlays (OverlayLayoutLambda, kind 2): the content,
 * given the summed height of the overlay labels and barcodes, composed in the slot's Composer.
 */
package app.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

class ContentLambda(val height: Int, val kind: Int, val content: ComposableLambda) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            content.invoke(height, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
