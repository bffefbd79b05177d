/*
 * The product list screen's state under the name ScreenLambda reads it by: the category view
 * state of the product list view model.
 */
package productlist

typealias ProductListState = app.productlist.CategoryViewState
