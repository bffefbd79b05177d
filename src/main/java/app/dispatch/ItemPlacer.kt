/*
 * Keeps one LazyLayoutItem slot per item index and keeps its animation specs in step with the
 * current snapshot. placeItems extracts the cross-axis part of the first item's packed offset and
 * passes it to updateItems. updateItems first freezes or updates the visible range, then cancels
 * and drops slots beyond the new item count. Next it stores the layout values for the pass and
 * creates, updates or clears each slot. Slots whose snapshot entry is not an AuthSwitchMaps are
 * cancelled and nulled, and new items are built with ItemCallback(owner, 15).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.dispatch

import layoutanimation.ItemAnimator as b_2
import callbacks.ItemCallback
import graphics.LayerFactory
import measure.LayoutConstraints
import kotlinx.coroutines.CoroutineScope as TaskScope

/**
 * Keeps the per-index animation state of the items of one layout pass.
 */
class ItemPlacer(
    val owner: b_2,
) {
    /**
     * Set on every updateItems call, so reading it before the first call throws.
     */
    lateinit var placementScope: LayoutConstraints

    var items: Array<LazyLayoutItem?> = LazyLayoutUtils.emptyItems

    var laneIndex = 0

    var lastIndex = 0
    var firstVisibleIndex: Int = 0
    var lastVisibleIndex: Int = 0

    var laneCount: Int = 1

    /**
     * Updates the items with the cross axis offset of the first item.
     */
    fun updateItems(
        itemsProvider: ItemsSnapshot,
        scope: TaskScope,
        keyToIndexMap: LayerFactory,
        firstVisibleIndex: Int,
        lastVisibleIndex: Int,
        laneWidthOrHeight: Int,
    ) {
        // the visible range is kept while an item is still animating
        if (items.none { it != null && it.isAnimating }) {
            this.firstVisibleIndex = firstVisibleIndex
            this.lastVisibleIndex = lastVisibleIndex
        }

        // cancel animations of the items that are gone
        for (i in itemsProvider.itemCount() until items.size) {
            items[i]?.cancelAnimations()
        }

        // copyOf truncates or pads with nulls. Entries past the new count were cancelled just
        // above, before truncation drops them.
        if (items.size != itemsProvider.itemCount()) {
            items = items.copyOf(itemsProvider.itemCount())
        }

        placementScope = LayoutConstraints(itemsProvider.constraints())
        // Receives the cross-axis offset passed in by placeItems.
        laneIndex = laneWidthOrHeight
        lastIndex = itemsProvider.lastIndex()
        laneCount = itemsProvider.laneCount()

        for (i in 0 until itemsProvider.itemCount()) {
            val specs = itemsProvider.item(i) as? AuthSwitchMaps
            if (specs == null) {
                items[i]?.cancelAnimations()
                items[i] = null
            } else {
                var item = items[i]
                // An existing item is reused, so any running animation continues with the new
                // specs.
                if (item == null) {
                    item = LazyLayoutItem(scope, keyToIndexMap, ItemCallback(owner, 15))
                    items[i] = item
                }
                item.placementSpec = specs.placementSpec
                item.fadeSpec = specs.fadeSpec
            }
        }
    }

    companion object {
        @JvmStatic
        fun placeItems(
            placer: ItemPlacer,
            itemsProvider: ItemsSnapshot,
            scope: TaskScope,
            keyToIndexMap: LayerFactory,
            firstVisibleIndex: Int,
            lastVisibleIndex: Int,
        ) {
            // For a vertical layout the cross axis is x, the high 32 bits; otherwise it is y, the
            // low 32 bits. For example, a horizontal list with the first item at y = 12 passes 12.
            val offset = itemsProvider.offset(0)
            placer.updateItems(
                itemsProvider,
                scope,
                keyToIndexMap,
                firstVisibleIndex,
                lastVisibleIndex,
                // cross axis part of the first item's offset
                (if (!itemsProvider.isVertical()) offset and 0xffffffffL else offset shr 32).toInt()
            )
        }
    }
}
