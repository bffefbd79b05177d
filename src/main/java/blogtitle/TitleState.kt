/*
 * The state of the blog post screen, under the name the blog title slot reads its title from.
 */
package blogtitle

internal typealias TitleState = app.blog3.ViewState
