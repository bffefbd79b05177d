/*
 * Holds the blog screen's UI state, currently only its title.
 */
package app.blog3

internal data class ViewState(
    val blogTitle: String,
) {
    /** The title, as the blog title slot reads it. */
    val title: String get() = blogTitle
}
