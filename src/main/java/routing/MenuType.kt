/* The account menu's bar style, under the name ChatScreenLambda reads it by. */
package routing

typealias MenuType = app.links.ShopBarType
