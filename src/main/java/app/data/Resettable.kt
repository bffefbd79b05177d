/*
 * A repository that keeps fetched data in memory and can drop it, so the next read loads again.
 */
package app.data

interface Resettable {
    fun reset()
}
