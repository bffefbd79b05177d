/*
 * The store locator's view model and state under the names CategoryLazyBuilder (kind 2) passes them
 * by to the store cards (CategoryListItemLambda kind 2: StoreCardHelper/StoreCardConfig).
 */
package app.stores

typealias StoreLocationsState = app.storelocation.ui.StoreLocatorViewModel

typealias StoreLocationsCallbacks = app.storelocation.ui.StoreLocationState
