/*
 * The product list screen's state (the category view state) under the name
 * app.compose.lambdas.ComposeLambda2 (cases 3 and 4) reads it by.
 */
package plp

typealias ProductListViewState = app.productlist.CategoryViewState
