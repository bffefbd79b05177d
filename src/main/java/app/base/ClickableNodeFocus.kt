/*
 * Compose foundation's clickable node as app.bundle.ActionDispatcher kind 14 reaches it: that kind is
 * the node's bound reference to its private onFocusChange, which R8 inlined. The node keeps the key
 * presses in progress (currentKeyPressInteractions), its interaction source, the set-up run on
 * focus (initializeIndicationAndInteractionSourceIfNeeded) and the clean-up run when focus goes
 * (onCancelKeyInput) private or protected, so they are read here by reflection (names checked with
 * javap on the served foundation); a changed library fails here with NoSuchFieldException or
 * NoSuchMethodException.
 */
// AbstractClickableNode is internal to compose-foundation.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.base

import androidx.collection.MutableLongObjectMap
import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope
import privateaccess.declaredMethod
import privateaccess.readPrivateField

private fun AbstractClickableNode.field(name: String): Any? =
    readPrivateField(AbstractClickableNode::class.java, this, name)

private fun AbstractClickableNode.call(name: String) {
    declaredMethod(AbstractClickableNode::class.java, name).invoke(this)
}

/** The key presses in progress, by key code. */
@Suppress("UNCHECKED_CAST")
internal val AbstractClickableNode.pendingEntries: MutableLongObjectMap<PressInteraction.Press>
    get() = field("currentKeyPressInteractions") as MutableLongObjectMap<PressInteraction.Press>

/** The node's interaction source (null until one is needed). */
internal val AbstractClickableNode.source: MutableInteractionSource?
    get() = field("interactionSource") as MutableInteractionSource?

/** Focus gained: the indication and interaction source are set up if they are not yet. */
internal fun AbstractClickableNode.onActivated() = call("initializeIndicationAndInteractionSourceIfNeeded")

/** Focus lost: the node's key input is cancelled. */
internal fun AbstractClickableNode.onDeactivated() = call("onCancelKeyInput")

/** The block launched per pending key press when focus goes: the press is cancelled. */
internal fun PendingEntryTask(node: AbstractClickableNode, press: PressInteraction.Press): suspend CoroutineScope.() -> Unit = {
    node.source?.emit(PressInteraction.Cancel(press))
}
