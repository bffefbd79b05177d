/* Provides an instance (a javax-style provider). */
package inject

interface Provider {
    fun get(): Any
}
