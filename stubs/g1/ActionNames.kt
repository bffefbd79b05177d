/*
 * Bridge (Compose ui semantics, not a stand-in): `g1.j_2` = SemanticsActions under R8's field names
 * (only those the code reads: u Dismiss, s_2 Expand, t Collapse, matched by the sheet actions that
 * use them), `g1.s.a` the SemanticsActions instance read R8 left behind, `g1.a_2(label, action)` =
 * AccessibilityAction, and `g(key, value)` = SemanticsConfiguration.set.
 */
package g1

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey

object j_2 {
    @JvmField val u: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>> = SemanticsActions.Dismiss
    @JvmField val s_2: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>> = SemanticsActions.Expand
    @JvmField val t: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>> = SemanticsActions.Collapse

    /** ScrollByOffset (read by AppHelpers.visitScrollableNodes) */
    @JvmField val e: SemanticsPropertyKey<*> = SemanticsActions.ScrollByOffset
}

object s {
    @JvmField val a: Any = SemanticsActions
}

fun a_2(label: String?, action: (() -> Boolean)?): AccessibilityAction<() -> Boolean> = AccessibilityAction(label, action)

fun <T> SemanticsConfiguration.g(key: SemanticsPropertyKey<T>, value: T) = set(key, value)
