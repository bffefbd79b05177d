/*
 * Filters items by content type: mode 0 accepts only a wrapper around a video, any other mode a
 * video or any wrapper; the companion keeps one shared instance per mode.
 */
package app.predicates

import content.Content
import content.Video
import content.Wrapper
import items.Item

class ItemPredicate(@JvmField val mode: Int) : (Item) -> Boolean {

    override fun invoke(item: Item): Boolean {
        return when (mode) {
            // Matches only a wrapper whose wrapped content is a video
            0 -> {
                val content = item.info().content()
                when (content) {
                    is Wrapper -> content.wrapped() is Video
                    else -> false
                }
            }

            // Matches a video or any wrapper
            else -> {
                val content = item.info().content()
                // Any wrapper passes whatever it wraps, so this accepts everything mode 0 accepts.
                content is Video || content is Wrapper
            }
        }
    }

    companion object {
        @JvmField
        val nestedTypeCheck = ItemPredicate(0)

        @JvmField
        val directTypeCheck = ItemPredicate(1)
    }
}
