/*
 * A page number as a story's progress label shows it: padded to two digits when the theme asks for
 * leading zeros (3 -> "03"), otherwise as it is.
 */
package formatting

fun formatPageNumber(showLeadingZeros: Boolean?, number: Int): String =
    if (showLeadingZeros == true) number.toString().padStart(2, '0') else number.toString()
