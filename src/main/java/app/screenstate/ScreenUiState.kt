/*
 * The state app.checkout.screens.ScreenComposable kind 8 hands StateScreen.Content: taken to be the
 * content a screen host draws (ScreenState). Nothing in the tree builds kind 8, so this is a guess.
 */
package app.screenstate

typealias ScreenUiState = ScreenState
