/* Bridge (Compose runtime): a vector of modifier nodes (MutableVector) and a list view of a vector. */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package collection

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier

typealias ObjectVector = MutableVector<Modifier.Node>

/** A vector over the given array, empty at first (the array is its initial capacity). */
fun ObjectVector(content: Array<Modifier.Node?>): MutableVector<Modifier.Node> = MutableVector(content, 0)

/** A list backed by a vector. */
interface VectorList : List<Any?> {
    val vector: MutableVector<*>
}
