/*
 * String building helpers the decompiled code calls (what the compiler's string concatenation
 * became): appendNumber puts a number after a text, join puts two texts together.
 */
package text

object StringConcat {

    @JvmStatic
    fun appendNumber(number: Long, prefix: String): String = prefix + number

    @JvmStatic
    fun join(first: String, second: String): String = first + second
}
