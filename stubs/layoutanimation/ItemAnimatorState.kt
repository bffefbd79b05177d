/*
 * Stand-in (Compose foundation internals): a lazy layout's item animator, and the state of it
 * that its disappearing-items drawing node reads and resets: the node that draws, the key-index
 * map and first visible index of the last pass, and the items animating out. Compose keeps these
 * private, so they are reached by reflection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package layoutanimation

import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
import androidx.compose.ui.node.DrawModifierNode
import privateaccess.declaredField

typealias ItemAnimator = LazyLayoutItemAnimator<*>

private fun animatorField(name: String) =
    declaredField(LazyLayoutItemAnimator::class.java, name)

/** The node that draws the disappearing items; null while none is attached. */
var LazyLayoutItemAnimator<*>.displayingNode: DrawModifierNode?
    get() = animatorField("displayingNode").get(this) as DrawModifierNode?
    set(value) = animatorField("displayingNode").set(this, value)

/** The key-to-index map of the last measure pass; null before the first. */
var LazyLayoutItemAnimator<*>.keyIndexMap: LazyLayoutKeyIndexMap?
    get() = animatorField("keyIndexMap").get(this) as LazyLayoutKeyIndexMap?
    set(value) = animatorField("keyIndexMap").set(this, value)

/** The first visible index of the last measure pass; -1 before the first. */
var LazyLayoutItemAnimator<*>.firstVisibleIndex: Int
    get() = animatorField("firstVisibleIndex").getInt(this)
    set(value) = animatorField("firstVisibleIndex").setInt(this, value)

/** The animations of the items animating out of the layout. */
@Suppress("UNCHECKED_CAST")
val LazyLayoutItemAnimator<*>.disappearingItems: List<LazyLayoutItemAnimation>
    get() = animatorField("disappearingItems").get(this) as List<LazyLayoutItemAnimation>
