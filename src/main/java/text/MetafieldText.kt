/*
 * A metafield value as label text: the Unicode line separators (U+2028) of a multi-line metafield
 * become newlines, as ProductState.getTextByMetaFieldKey shows metafield text.
 */
package text

/** [value] with each U+2028 line separator turned into a newline. */
fun formatMetafieldValue(value: String): String = value.replace("\u2028", "\n")
