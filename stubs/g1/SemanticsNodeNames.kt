/*
 * Bridge (Compose ui semantics, not a stand-in): the names AppHelpers.visitScrollableNodes (Compose's
 * scroll-capture candidate search) reads: `g1.n_2` = SemanticsNode (`g(a, b)` its children,
 * `d` unmergedConfig, `c()` findCoordinatorToGetBounds), `a` on SemanticsConfiguration = its
 * property map (`c(key)` containsKey, `g(key)` get), `g1.i_2` = ScrollAxisRange (`b` maxValue),
 * `g1.q_2` = SemanticsProperties (`i` Disabled, `t` VerticalScrollAxisRange). Internal members
 * are used under the file's suppressions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package g1

import androidx.collection.MutableScatterMap
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey

typealias n_2 = SemanticsNode
typealias i_2 = ScrollAxisRange

/** getChildren(includeReplacedSemantics, includeFakeNodes), deactivated nodes left out (its default). */
fun SemanticsNode.g(includeReplacedSemantics: Boolean, includeFakeNodes: Boolean): List<SemanticsNode> =
    getChildren(includeReplacedSemantics, includeFakeNodes, false)

val SemanticsNode.d: SemanticsConfiguration get() = unmergedConfig

fun SemanticsNode.c(): NodeCoordinator? = findCoordinatorToGetBounds()

val SemanticsConfiguration.a: MutableScatterMap<SemanticsPropertyKey<*>, Any?> get() = props

fun MutableScatterMap<SemanticsPropertyKey<*>, Any?>.c(key: SemanticsPropertyKey<*>): Boolean = containsKey(key)

fun MutableScatterMap<SemanticsPropertyKey<*>, Any?>.g(key: SemanticsPropertyKey<*>): Any? = get(key)

val ScrollAxisRange.b: Function0<Float> get() = maxValue

object q_2 {
    @JvmField val i: SemanticsPropertyKey<Unit> = SemanticsProperties.Disabled
    @JvmField val t: SemanticsPropertyKey<ScrollAxisRange> = SemanticsProperties.VerticalScrollAxisRange
}
