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

internal typealias IntHolder = RippleIndicationInstance

internal val RippleNode.o: InteractionSource
    get() = RippleNode::class.java.getDeclaredField("interactionSource").apply { isAccessible = true }.get(this) as InteractionSource
