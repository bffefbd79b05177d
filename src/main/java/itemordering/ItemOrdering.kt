/*
 * An order over items (app.basket2.ProductActionReference indices 13 and 14): isOrdered(a, b) says
 * a may come before b; check is the receiver's own test, here the same relation. Written from that
 * caller; the original types are not in the tree. DEFAULT (a guess) is the natural order of the
 * items' contents where they are Comparable; items whose contents cannot be compared count as
 * ordered both ways (so neither strictly precedes the other).
 */
package itemordering

import items.Item

fun interface ItemOrdering {
    fun isOrdered(first: Item, second: Item): Boolean

    fun check(first: Item, second: Item): Boolean = isOrdered(first, second)
}

object ItemOrderings {
    @JvmField
    val DEFAULT: ItemOrdering = ItemOrdering { first, second ->
        val a = first.info().content()
        val b = second.info().content()
        @Suppress("UNCHECKED_CAST")
        if (a is Comparable<*> && b != null && a.javaClass.isInstance(b)) (a as Comparable<Any>) <= b else true
    }
}
