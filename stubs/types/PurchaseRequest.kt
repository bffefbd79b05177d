/*
 * Stand-in (kotlin-reflect internals): a type constructor; declaration() is the declaration it
 * stands for (a Wrapper for a type parameter), or null.
 */
package types

interface PurchaseRequest {
    fun declaration(): Any?
}
