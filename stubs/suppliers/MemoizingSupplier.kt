/*
 * Stand-in (Guava internals, which Guava keeps package-private in Suppliers): the two suppliers
 * Suppliers.memoize wraps a delegate in. Each asks its delegate once, on the first get(), and then
 * returns that value; the serializable one is used for serializable delegates.
 */
package suppliers

import com.google.common.base.Supplier
import java.io.Serializable

/** Memoizes a serializable [delegate]. */
class MemoizingSupplier<T>(private val delegate: Supplier<out T>) : Supplier<T>, Serializable {
    @Transient
    @Volatile
    private var initialized = false

    @Transient
    private var value: T? = null

    override fun get(): T {
        if (!initialized) {
            synchronized(this) {
                if (!initialized) {
                    value = delegate.get()
                    initialized = true
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    override fun toString(): String =
        "Suppliers.memoize(" + (if (initialized) "<supplier that returned $value>" else delegate) + ")"
}

/** Memoizes any other [delegate]; the delegate is dropped once its value is known. */
class NonSerializableMemoizingSupplier<T>(delegate: Supplier<out T>) : Supplier<T> {
    @Volatile
    private var delegate: Supplier<out T>? = delegate

    private var value: T? = null

    override fun get(): T {
        val current = delegate
        if (current != null) {
            synchronized(this) {
                val again = delegate
                if (again != null) {
                    value = again.get()
                    delegate = null
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }
}

/** A supplier of any value type (the type the memoizing helpers take and return). */
typealias AnySupplier = Supplier<*>
