/* Minified name (Kotlin stdlib): l is Lazy. */
package Vn

typealias l<T> = Lazy<T>
