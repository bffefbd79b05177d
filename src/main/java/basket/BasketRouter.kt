/* The app's navigator under the name the basket's quantity picker uses (app.links.AppNavigator). */
package basket

typealias BasketRouter = app.links.AppNavigator
