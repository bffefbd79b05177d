/*
 * A content list entry as ContentComposables.ContentItemView draws it: its image (the title and
 * subtitle come with the call).
 */
package content

data class ContentItem(val imageUrl: String? = null)
