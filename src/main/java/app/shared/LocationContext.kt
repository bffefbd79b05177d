/* The app's navigator as the store cards take it (app.links.AppNavigator). */
package app.shared

typealias LocationContext = app.links.AppNavigator
