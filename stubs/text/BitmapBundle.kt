/*
 * Bridge (Compose foundation's internal StringHelpers): the character break after / before an
 * offset of a text (findFollowingBreak / findPrecedingBreak, through a character BreakIterator).
 */
package text

import java.text.BreakIterator

object BitmapBundle {
    @JvmStatic
    fun followingBreak(offset: Int, text: String): Int {
        val iterator = BreakIterator.getCharacterInstance()
        iterator.setText(text)
        return iterator.following(offset)
    }

    @JvmStatic
    fun precedingBreak(offset: Int, text: String): Int {
        val iterator = BreakIterator.getCharacterInstance()
        iterator.setText(text)
        return iterator.preceding(offset)
    }
}
