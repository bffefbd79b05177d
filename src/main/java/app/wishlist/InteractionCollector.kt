/*
 * The collectors of a ripple's interactions (the flow collector lambda group StateCollectContinuation
 * and RippleCollectContinuation feed): kind 15 hands each interaction to a ripple indication
 * instance (a press adds a ripple, its release or cancel removes it, anything else updates the
 * state layer), kind 16 to a ripple node (a press is handled once the node has its size, and kept
 * until then; anything else updates the state layer). The node's members are private in
 * material-ripple, so they are reached by reflection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.wishlist

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleIndicationInstance
import androidx.compose.material.ripple.RippleNode
import androidx.collection.MutableObjectList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import privateaccess.declaredMethod
import privateaccess.readPrivateField

class InteractionCollector(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val scope: CoroutineScope,
) : FlowCollector<Interaction> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Interaction) {
        if (kind == 15) {
            val instance = target as RippleIndicationInstance
            when (value) {
                is PressInteraction.Press -> instance.addRipple(value, scope)
                is PressInteraction.Release -> instance.removeRipple(value.press)
                is PressInteraction.Cancel -> instance.removeRipple(value.press)
                else -> instance.updateStateLayer(value, scope)
            }
            return
        }
        val node = target as RippleNode
        if (value is PressInteraction) {
            if (field(node, "hasValidSize") as Boolean) {
                method(node, "handlePressInteraction", PressInteraction::class.java).invoke(node, value)
            } else {
                (field(node, "pendingInteractions") as MutableObjectList<PressInteraction>).add(value)
            }
        } else {
            method(node, "updateStateLayer", Interaction::class.java, CoroutineScope::class.java).invoke(node, value, scope)
        }
    }

    private fun field(node: RippleNode, name: String): Any? =
        readPrivateField(RippleNode::class.java, node, name)

    private fun method(node: RippleNode, name: String, vararg types: Class<*>) =
        declaredMethod(RippleNode::class.java, name, *types)
}
