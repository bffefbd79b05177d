/*
 * The callback the variation selector hands on when it asks for a store availability update
 * (kind 28): the selector has nothing to do once the sticky button animation is over.
 */
package app.stock

class AvailabilityCallback(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            28 -> Unit
        }
    }
}
