/*
 * Editorial paging settings: a button toggle, an optional starting size and a theme.
 */
package app.productlist

import com.dorravex.model.theme.plp.EditorialPaginationTheme

data class EditorialPagination(
    val enablePaginationButton: Boolean,
    val initialListSize: Int?,
    val editorialPaginationTheme: EditorialPaginationTheme?,
)
