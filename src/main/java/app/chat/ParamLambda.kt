/*
 * Replays one of thirteen composable calls from the three values and the changed int it captured,
 * acting as a two-argument lambda over a composer and an int. The secondary constructors place
 * their arguments into callback, secondary and primary in orders that the matching branch of
 * invoke then casts back. A constructor and its branch therefore have to agree on both slot and
 * kind. Every branch passes p1 through and changed with its lowest bit set, and p2 is never read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(ExperimentalLayoutApi::class)

package app.chat

import androidx.compose.ui.window.PopupPositionProvider as N_2
import androidx.compose.foundation.layout.FlowRowOverflow as M_2
import androidx.compose.foundation.layout.PaddingValues as s0_2
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeLayoutState as k0_2
import androidx.compose.foundation.text.TextLinkScope as L0_2
import android.view.View
import app.util3.AppUtils
import app.internal.CollectionConfig
import app.chat.model.CollectionItem
import androidx.compose.material.SnackbarHostState as D1_2
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.SnackbarHostState as t3_2
import kotlin.jvm.internal.Lambda
import android.content.Context
import androidx.compose.foundation.contextmenu.ContextMenu
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuItem
import androidx.compose.foundation.contextmenu.ContextMenuPopup
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.selection.HandlePopup
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.viewinterop.AndroidView
import app.concierge.composeInto
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import runtime.ComposeUtils

// Restart lambda that re-invokes a composable with its captured arguments; kind picks the composable.
class ParamLambda(
    val callback: Any?,
    val secondary: Any?,
    val primary: Function<*>,
    val changed: Int,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The icon goes into secondary and the function into primary, which is the order branch 3
     * casts back.
     */
    constructor(input: N_2, function: () -> Unit, icon: ContextMenuScope.() -> Unit, changed: Int) : this(input, icon, function, changed, 3)

    constructor(state: ContextMenuState, function: () -> Unit, icon: ContextMenuScope.() -> Unit, changed: Int) : this(state, icon, function, changed, 1)

    /**
     * The function is stored as a Lambda, and branch 2 casts it back to a function type before the
     * call.
     */
    constructor(text: String, action: ContextMenuColors, function: () -> Unit, changed: Int) : this(text, action, function as Lambda<*>, changed, 2)

    /**
     * Padding and content take the first two slots and the function goes last, as branch 9
     * expects.
     */
    constructor(function: () -> Unit, padding: s0_2, content: ComposableLambda, changed: Int) : this(padding, content, function, changed, 9)

    constructor(modifier: Modifier, alignment: M_2, content: ComposableLambda, changed: Int) : this(modifier, alignment, content, changed, 4) {
        val arrangement = Arrangement.Start
        val arrangement2 = Arrangement.Start
    }

    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> {
                // Kinds 0, 5 to 8 and 10 to 12 have no secondary constructor, so those objects
                // come from the primary constructor with kind given directly.
                AppUtils.showCountryList(callback as CollectionItem, secondary as CollectionConfig, primary as () -> Unit, p1, ComposeUtils.updateChangedFlags(changed or 1))
            }
            1 -> {
                val state_ = callback as ContextMenuState
                val function0 = (primary as () -> Unit)
                val icon_ = (secondary as ContextMenuScope.() -> Unit)
                // changed or 1 sets the lowest bit: changed 6 becomes 7, while changed 7 stays 7.
                val flags = ComposeUtils.updateChangedFlags(changed or 1)
                composeInto(p1, flags) { ContextMenu(state_, function0, Modifier, icon_) }
            }
            2 -> {
                composeInto(p1, ComposeUtils.updateChangedFlags(changed or 1)) { ContextMenuItem(callback as String, true, secondary as ContextMenuColors, Modifier, null, primary as Lambda<*> as () -> Unit) }
            }
            3 -> {
                composeInto(p1, ComposeUtils.updateChangedFlags(changed or 1)) { ContextMenuPopup(callback as N_2, primary as () -> Unit, Modifier, secondary as ContextMenuScope.() -> Unit) }
            }
            4 -> {
                val modifier_ = callback as Modifier
                val arrangement = Arrangement.Start
                val arrangement2 = Arrangement.Start
                composeInto(p1, ComposeUtils.updateChangedFlags(changed or 1)) { FlowRow(modifier_, overflow = secondary as M_2, content = primary as @Composable FlowRowScope.() -> Unit) }
            }
            5 -> {
                composeInto(p1, ComposeUtils.updateChangedFlags(changed or 1)) { SubcomposeLayout(callback as k0_2, secondary as Modifier, primary as SubcomposeMeasureScope.(Constraints) -> MeasureResult) }
            }
            6 -> {
                composeInto(p1, ComposeUtils.updateChangedFlags(changed or 1)) { AndroidView(secondary as (Context) -> View, callback as Modifier, primary as (Any?) -> Unit) }
            }
            7 -> {
                val l0_ = (callback as L0_2)
                val keys = (secondary as Array<Any?>)
                val alt = (primary as (Any?) -> Unit)
                // The key array is copied first, so the callee gets a fresh array and not the
                // captured one.
                ChatLibraryCalls.styleAnnotation(l0_, keys.copyOf(), alt, p1, ComposeUtils.updateChangedFlags(changed or 1))
            }
            8 -> {
                composeInto(p1, ComposeUtils.updateChangedFlags(changed or 1)) { HandlePopup(callback as OffsetProvider, secondary as Alignment, primary as @Composable () -> Unit) }
            }
            9 -> {
                val function_ = primary as () -> Unit
                val padding_ = (callback as s0_2)
                val content_ = (secondary as ComposableLambda)
                composeInto(p1, ComposeUtils.updateChangedFlags(changed or 1)) { DropdownMenuItem(function_, contentPadding = padding_, content = content_ as @Composable RowScope.() -> Unit) }
            }
            10 -> {
                composeInto(p1, ComposeUtils.updateChangedFlags(changed or 1)) { androidx.compose.material.SnackbarHost(callback as D1_2, secondary as Modifier, primary as @Composable (androidx.compose.material.SnackbarData) -> Unit) }
            }
            11 -> {
                val content = callback as ComposableLambda
                val modifier = secondary as Modifier
                val content2 = primary as ComposableLambda
                // Unlike the other branches, the minified call took the flags and composer first
                // and the modifier last; BadgedBox takes (badge, modifier, content).
                composeInto(p1, ComposeUtils.updateChangedFlags(changed or 1)) { BadgedBox(content as @Composable BoxScope.() -> Unit, modifier, content2 as @Composable BoxScope.() -> Unit) }
            }
            12 -> {
                ChatLibraryCalls.softKeyboardListener(callback as View, secondary as Density, primary as () -> Unit, p1, ComposeUtils.updateChangedFlags(changed or 1))
            }
            else -> {
                // Any kind above 12, and any negative kind, ends up here.
                composeInto(p1, ComposeUtils.updateChangedFlags(changed or 1)) { androidx.compose.material3.SnackbarHost(callback as t3_2, secondary as Modifier, primary as @Composable (androidx.compose.material3.SnackbarData) -> Unit) }
            }
        }
    }
}
