/*
 * The pagination state of an editorial list as the blog lambda group's pagination button
 * (app.blog.ui.ActivityLambda kind 2) reads it: the product list's EditorialPagination (button
 * toggle, initial size, theme), whose theme's paginationButton gives the button's text and label theme.
 */
package app.editorial

import app.productlist.EditorialPagination
import com.dorravex.model.theme.plp.EditorialPaginationTheme

typealias EditorialListState = EditorialPagination

val EditorialPagination.paginationTheme: EditorialPaginationTheme? get() = editorialPaginationTheme
