/*
 * A page cursor given as the backend's cursor string; the empty string asks for the first page.
 */
package paging

data class StringValue(val value: String) : PageCursor()
