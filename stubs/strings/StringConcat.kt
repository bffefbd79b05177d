/* String building the decompiled code outlined: prefix + value + suffix. */
package strings

object StringConcat {
    @JvmStatic
    fun concat(suffix: Char, prefix: String, value: String?): String = prefix + value + suffix
}
