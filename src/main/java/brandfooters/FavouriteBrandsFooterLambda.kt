/*
 * The favourite brands list's footer row (the favourite brands image as a lazy list item), under the
 * name the decompiled list body of app.ui.dispatch.ComposeDispatchFunction builds it by.
 */
package brandfooters

typealias FavouriteBrandsFooterLambda = app.favourites.FavouriteBrandsItemLambda
