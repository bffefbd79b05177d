/*
 * The names PropertyAccessor's kinds 0 and 1 read Compose's internals by: FocusController is the
 * composition's FocusOwner (its active focus target node), and the compose view's layout direction
 * (the view sets it privately; kind 1's setter reaches it by reflection).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.focus

import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.unit.LayoutDirection
import privateaccess.declaredMethod

internal typealias FocusController = FocusOwner

internal typealias FocusTarget = FocusTargetNode

internal var FocusOwner.activeFocusTarget: FocusTargetNode?
    get() = activeFocusTargetNode
    set(value) {
        activeFocusTargetNode = value
    }

internal fun AndroidComposeView.getLayoutDirection_2(): LayoutDirection = (this as androidx.compose.ui.node.Owner).layoutDirection

/** AndroidComposeView's private setLayoutDirection. */
internal fun AndroidComposeView.Companion.j(view: AndroidComposeView, direction: LayoutDirection) {
    val setter = declaredMethod(AndroidComposeView::class.java, "setLayoutDirection", LayoutDirection::class.java)
    setter.invoke(view, direction)
}

/** FocusTargetNode.requestFocus with the raw FocusDirection value of the decompiled bodies. */
internal fun FocusTargetNode.requestFocus(direction: Int): Boolean =
    requestFocus(androidx.compose.ui.focus.FocusDirection(direction))
