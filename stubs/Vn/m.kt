/*
 * Bridge (Kotlin stdlib, minified name; obfuscated-names.md): `Vn.m` = kotlin.LazyKt, for the Java
 * callers of `m.b(initializer)` (= lazy(initializer), synchronized), as a Vn.w_2.
 */
package Vn

object m {
    @JvmStatic
    fun <T> b(initializer: () -> T): w_2<T> = object : w_2<T>, Lazy<T> by lazy(initializer) {}
}
