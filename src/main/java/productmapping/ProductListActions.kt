/*
 * The product list screen's list events under the package app.compose.lambdas.ComposeLambda2 (case 4)
 * imports them from: products.ProductListActions (the add to basket result, a link of the list).
 */
package productmapping

typealias ProductListActions = products.ProductListActions
