/*
 * The ripple types StateCollectContinuation and RippleCollectContinuation take: IntHolder is
 * material-ripple's indication instance, and a ripple node's `o` its interaction source (private,
 * read by reflection).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks2

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material.ripple.RippleIndicationInstance
import androidx.compose.material.ripple.RippleNode
import privateaccess.readPrivateField

internal typealias IntHolder = RippleIndicationInstance

internal val RippleNode.o: InteractionSource
    get() = readPrivateField(RippleNode::class.java, this, "interactionSource") as InteractionSource
