/*
 * The basket's state (its cart items and total) under the name app.compose.lambdas.ComposeLambda2
 * (case 5) reads it by.
 */
package cart

typealias CartState = app.basket.ViewState
