/*
 * The discover (shop) tab's view model under the name ScreenLambda kind 8 imports it by: the shop
 * screen's ShopViewModel, whose state holds the categories and the chosen category and tab.
 */
package discover

typealias DiscoverViewModel = app.shop.ShopViewModel
