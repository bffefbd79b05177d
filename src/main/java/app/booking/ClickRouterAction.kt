/*
 * Click handler: index 0 posts a new TabBarDotView event on the booking view model, and any other
 * index makes the router go back.
 */
package app.booking

class ClickRouterAction(
    val viewModel: AuthSwitchMaps,
    val index: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (index) {
            0 -> viewModel.bookingViewModel().uiEvent.setValue(TabBarDotView())
            else -> {
                val router = viewModel.router
                router.goBack()
            }
        }
    }
}
