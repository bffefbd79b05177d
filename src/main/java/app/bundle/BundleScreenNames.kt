/*
 * The forms ScreenLambda's bundle screen (kind 0) reads the bundle builder fragment by: its config,
 * its view model, the state's one-shot event (the add-to-basket result) and the sticky button's
 * tap, which does what the fragment's own screen does with it.
 */
package app.bundle

import app.config.VennConfig
import app.action.SingleUseHolder

/** The fragment's injected config. */
val ProductBundleFragment.vennConfig: VennConfig get() = viewModelFactory

/** The fragment's bundle builder view model. */
fun ProductBundleFragment.viewModel(): ProductDetailViewModel = viewModel

/** The one-shot event of the state: the result of the last add to the basket. */
val ViewState.event: SingleUseHolder<*>? get() = cartResult

/**
 * The sticky button: picks a colour, clears the chosen item of the selected slot, or adds the
 * chosen bundle to the basket, by the state's button behaviour at tap time.
 */
fun ProductBundleFragment.onBundleButtonClicked() {
    val state = viewModel.viewState.value
    when (state.buttonBehavior) {
        ButtonBehavior.SELECT_COLOR -> viewModel.selectFirstUnselected(isSelectColor = true)
        ButtonBehavior.CHOOSE_COLOR -> {
            val selectedIndex = state.selectedBundleItemIndex
            if (selectedIndex != -1) {
                state.chosenItems[selectedIndex]?.let { viewModel.removeChosenBundleItem(it, selectedIndex) }
            } else {
                viewModel.selectFirstUnselected(isSelectColor = false)
            }
        }
        else -> state.session?.let { viewModel.performChooseAndAddToCart(it) }
    }
}
