/*
 * The default paging setup of the product lists, handed to PageParams by the list view model; the
 * page sizes themselves are set where the Pager is built (RestockPagingLoader).
 */
package app.paging

object PageDefaults
