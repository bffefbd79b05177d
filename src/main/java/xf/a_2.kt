/*
 * The favourite brand cell's R8 lambda group under the name AppHelpers.favouriteBrandCell uses:
 * `a_2(theme)` = the cell's content (the brands image), `a_2(theme, changed)` = its restart;
 * the class is app.favourites.FavouriteBrandsImageLambda (same two constructors).
 */
package xf

typealias a_2 = app.favourites.FavouriteBrandsImageLambda
