/*
 * Forwards a snackbar callback to the view model's snackbar event stream.
 */
package app.productpage

internal suspend fun ProductDetailViewModel.emitValue(
    value: Any
) {
    snackbarEvents.emit(value)
}
