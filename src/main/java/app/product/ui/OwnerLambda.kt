/*
 * Returns the captured fragment for every captureVar value, as a no-argument supplier.
 */
package app.product.ui

class OwnerLambda(val captured: StoryFragment, val captureVar: Int) : () -> Any {

    override fun invoke(): Any {
        return when (captureVar) {
            0 -> captured
            else -> captured
        }
    }
}
