/*
 * What a share sheet shares (app.compose.ComposableLambda key 10): the text, usually a link, and
 * the chooser's title.
 */
package app.sharing

data class ShareTarget(
    val text: String,
    val title: String? = null,
)
