/*
 * Stand-in (a library receiver under the minified name that the decompiled code uses; the library is
 * not identified): DeferredAction kind 19 hands it a D0.c_2 through a, and it keeps the last one.
 */
package dd

class c_2 {
    var value: D0.c_2? = null
        private set

    fun a(value: D0.c_2) {
        this.value = value
    }
}
