/* The page navigator under the name the product detail content (app.blog.ui.ActivityLambda) imports. */
package app.navigation

typealias Navigator = app.links.AppNavigator
