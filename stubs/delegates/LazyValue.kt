/* A lazily computed value (kotlin.Lazy). */
package delegates

typealias LazyValue<T> = Lazy<T>
