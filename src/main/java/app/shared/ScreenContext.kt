/*
 * The style of a screen's bar, under the name the brands screen body takes it by
 * (app.ui.compose2.ScreenContentLambda kind 5, which hands it to the brands top bar).
 */
package app.shared

typealias ScreenContext = app.links.ShopBarType
