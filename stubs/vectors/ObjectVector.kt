/*
 * Stand-in (Compose runtime's growable vector, as the decompiled helpers name it): slots backed by
 * [content], none in use at first.
 */
package vectors

class ObjectVector<T>(var content: Array<T?>) {
    /** How many slots are in use. */
    var size: Int = 0
}
