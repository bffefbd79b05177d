/* R8 outline (minified P_2 as ObjectHolder calls it): y(n, a, b, c) = n * a / b + c, e.g. a hash map capacity for n entries. */
package androidx.datastore.preferences.protobuf

object P_2 {
    @JvmStatic
    fun y(value: Int, multiplier: Int, divisor: Int, add: Int): Int = value * multiplier / divisor + add
}
