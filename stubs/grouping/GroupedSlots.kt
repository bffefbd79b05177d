/* The key map SwitchedLambda kind 7 builds: each key (or key and object key) with its entry, or a SlotList of its entries. */
package grouping

import androidx.collection.MutableScatterMap

class GroupedSlots(val map: MutableScatterMap<Any, Any>)
