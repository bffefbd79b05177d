/*
 * The store stock checker screen that the storeAvailability link pushes (tag STORE_STOCK_CHECKER):
 * the fragment app.compose.lambdas.StockCheckerFragment, whose screen name is
 * store_stock_checker, under the name the link handler uses.
 */
package stock

import app.compose.lambdas.StockCheckerFragment

typealias StoreStockCheckerFragment = StockCheckerFragment
