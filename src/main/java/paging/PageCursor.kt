/*
 * Where a product list page starts: a page number (NumberValue) for page-based search, or the
 * cursor string the backend returned with the previous page (StringValue).
 */
package paging

abstract class PageCursor
