/*
 * Pending messages kept in insertion order (an androidx.collection list) and what runs when the
 * list becomes empty (app.dispatch.ActionLambda kind 17). content is the list's backing array.
 */
package platform

import androidx.collection.MutableObjectList
import messaging.PendingMessage

interface PendingRegistry {
    val pending: MutableObjectList<PendingMessage>
    val onEmpty: () -> Unit
}

/** The list's backing array (its published field). */
val MutableObjectList<*>.content: Array<Any?>
    get() = androidx.collection.ObjectList::class.java.getField("content").get(this) as Array<Any?>
