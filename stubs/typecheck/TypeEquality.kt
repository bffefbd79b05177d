/*
 * Stand-in (kotlin-reflect internals): decides whether two type constructors count as equal while
 * types are compared.
 */
package typecheck

import types.PurchaseRequest

interface TypeEquality {
    fun isEquivalent(c1: PurchaseRequest, c2: PurchaseRequest): Boolean
}
