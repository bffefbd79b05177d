/*
 * Bridge (R8 utility, minified name): f = the ordinal of an R8-unboxed enum value (value - 1; 0
 * stands for null). That f is this R8 helper is a guess from its only use (a buffer type code
 * mapped to 0, 1 or 2).
 */
package k0

object u3_2 {
    @JvmStatic
    fun f(value: Int): Int {
        if (value == 0) throw NullPointerException()
        return value - 1
    }
}
