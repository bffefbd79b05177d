/*
 * Stand-in (a library's map supplier, as the decompiled helpers name it): makes a new empty map.
 */
package collect

interface MapFactory {
    fun createMap(): Any
}
