/*
 * What ItemPlacer reads of a measured lazy layout item and its animation specs, under the names
 * it uses: the measured item (its placeables, constraints, lane, span, parent data and offsets)
 * and the item's animation-specs node (Compose foundation's LazyLayoutMeasuredItem and
 * LazyLayoutAnimationSpecsNode), and what it asks of an item's animations.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.dispatch

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimationSpecsNode
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem

typealias ItemsSnapshot = LazyLayoutMeasuredItem

/** How many placeables the item has; each gets its own animation slot. */
fun LazyLayoutMeasuredItem.itemCount(): Int = placeablesCount

/** The item's measure constraints, packed. */
fun LazyLayoutMeasuredItem.constraints(): Long = this.constraints.value

/** The lane the item is placed in. */
fun LazyLayoutMeasuredItem.lastIndex(): Int = lane

/** How many lanes the item spans. */
fun LazyLayoutMeasuredItem.laneCount(): Int = span

/** The parent data of placeable index (the animation specs node, if the item has one). */
fun LazyLayoutMeasuredItem.item(index: Int): Any? = getParentData(index)

/** The offset of placeable index, packed x in the high and y in the low 32 bits. */
fun LazyLayoutMeasuredItem.offset(index: Int): Long = getOffset(index).packedValue

fun LazyLayoutMeasuredItem.isVertical(): Boolean = isVertical

typealias AuthSwitchMaps = LazyLayoutAnimationSpecsNode

/** The spec an item fades in with. */
val LazyLayoutAnimationSpecsNode.fadeSpec: FiniteAnimationSpec<Float>?
    get() = fadeInSpec

/** The spec the item fades in with. */
var LazyLayoutItemAnimation.fadeSpec: FiniteAnimationSpec<Float>?
    get() = fadeInSpec
    set(value) {
        fadeInSpec = value
    }

/** True while the item moves, appears or disappears. */
val LazyLayoutItemAnimation.isAnimating: Boolean
    get() = isPlacementAnimationInProgress || isAppearanceAnimationInProgress ||
        isDisappearanceAnimationInProgress

/** Stops the item's animations and releases its graphics layer. */
fun LazyLayoutItemAnimation.cancelAnimations() {
    release()
}

object LazyLayoutUtils {
    /** No item slots, before the first pass. */
    val emptyItems: Array<LazyLayoutItem?> = emptyArray()

    /** Makes placement run again: writes the invalidator state (a never-equal Unit state). */
    fun invalidate(invalidator: androidx.compose.runtime.MutableState<Unit>) {
        invalidator.value = Unit
    }
}
