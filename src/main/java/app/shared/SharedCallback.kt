/*
 * The finish callback that the variation tray hands to the product view model's sticky-CTA
 * animation for a wishlist press (ComposeLambda kind 17). A wishlist press runs no cart animation,
 * so there is nothing to do when it ends.
 */
package app.shared

class SharedCallback(val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
