/*
 * A screen's navigation callback: what the screen's content runs to leave it (go back). The
 * composable lambdas of app.compose.ComposableLambda hand it on as the content's back action.
 */
package app.navigation

typealias RouteHandler = () -> Unit
