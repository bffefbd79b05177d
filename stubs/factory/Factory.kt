/* Makes one object. */
package factory

fun interface Factory {
    fun create(): Any
}
