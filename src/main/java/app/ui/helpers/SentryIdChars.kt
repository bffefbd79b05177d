/*
 * The hex digits of a Sentry id string, and the filling of its first sixteen characters from the
 * high half of a UUID (Sentry keeps both private in UUIDStringUtils).
 */
package app.ui.helpers

object SentryIdChars {
    @JvmField
    val HEX_DIGITS: CharArray = "0123456789abcdef".toCharArray()

    /** Writes the sixteen nibbles of [mostSignificantBits], most significant first, to chars 0 to 15. */
    fun fillMostSignificantBits(chars: CharArray, mostSignificantBits: Long) {
        for (i in 0 until 16) {
            chars[i] = HEX_DIGITS[((mostSignificantBits ushr (60 - 4 * i)) and 0xfL).toInt()]
        }
    }
}
