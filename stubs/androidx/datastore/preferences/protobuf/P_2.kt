/* R8 outlines (minified P_2 as ObjectHolder and AeadRegistration call it): y(n, a, b, c) = n * a / b + c, e.g. a hash map capacity for n entries; m(class, builder) appends the class name. */
package androidx.datastore.preferences.protobuf

object P_2 {
    @JvmStatic
    fun y(value: Int, multiplier: Int, divisor: Int, add: Int): Int = value * multiplier / divisor + add

    /** Appends the canonical name of [type] to [builder] and returns the text (an outlined message build). */
    @JvmStatic
    fun m(type: Class<*>, builder: StringBuilder): String = builder.append(type.canonicalName).toString()
}
