/*
 * The navigation bar's option handler under the name app.checkout.screens.ScreenComposable kind 7
 * imports it by (the ButtonLinker ComposableLambda kind 15 hands the same bar).
 */
package app.config

typealias NavigationConfig = linking.ButtonLinker
