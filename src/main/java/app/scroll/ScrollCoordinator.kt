package app.scroll

/**
 * Takes the new scroll position (x, y) of a scrolling view. Written from its one caller
 * (ProductListActionHandler kind 7); what reacts to the position is left to the implementation.
 */
abstract class ScrollCoordinator {
    abstract fun onScrollChanged(x: Int, y: Int)

    companion object {
        @JvmStatic
        fun onScrollChanged(coordinator: ScrollCoordinator, x: Int, y: Int) = coordinator.onScrollChanged(x, y)
    }
}
