/*
 * The discover (shop) tab's state under the name ScreenLambda kind 8 imports it by: ShopViewState.
 */
package discover

typealias DiscoverViewState = app.shop.ShopViewState
