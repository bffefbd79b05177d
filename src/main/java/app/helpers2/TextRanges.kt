/*
 * A text selection range kept as one Long, start in the high and end in the low 32 bits, the way
 * Compose packs a TextRange; AppHelpers.intersectPacked reads and builds such values.
 */
package app.helpers2

import androidx.compose.ui.text.TextRange

/** The TextRange that [packed] holds. */
fun textRangeOf(packed: Long): TextRange = TextRange((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())

/** The range from [start] to [end], packed into one Long. */
fun packedTextRange(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
