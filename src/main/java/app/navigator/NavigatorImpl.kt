/* The navigator's implementation under the name the product detail content casts to: the app's router. */
package app.navigator

typealias NavigatorImpl = app.navigation2.AppRouter
