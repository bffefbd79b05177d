/*
 * The quantity picker sheet's state: the product picked for, the chosen quantity and the result
 * of adding it to the basket (the number picker's ProductViewState).
 */
package app.quantitypicker

typealias QuantityPickerState = app.filter.ProductViewState
