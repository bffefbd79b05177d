/*
 * Replays one of six composable calls from four captured values and an int, acting as a
 * two-argument lambda over a composer and an int. Each special constructor fixes kind and places
 * its arguments into first, changed, third and second. invoke casts those slots back in the same
 * order, so the two must stay matched. The general constructor takes kind directly and is the only
 * way to build kinds 0, 1 and anything above 4.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(ExperimentalMaterial3Api::class)

package app.chat

import androidx.compose.ui.window.DialogProperties as C_2
import androidx.compose.ui.window.PopupPositionProvider as N_2
import app.util3.AppUtils
import app.internal.CollectionConfig
import androidx.compose.material3.DatePickerDefaults as A0_2
import androidx.compose.material3.DatePickerFormatter as E0_2
import androidx.compose.material3.ModalBottomSheetProperties as M2_2
import kotlin.jvm.internal.Lambda
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.contextmenu.ContextMenu
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuPopup
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheetDialog
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import app.concierge.composeInto
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import runtime.ComposeUtils

// Restart lambda that re-invokes a composable with its captured arguments; kind picks the composable.
class DispatchLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Set once per object: 2, 3 and 4 come from the matching constructors, and any value can come
     * from the general one.
     */
    val kind: Int
    val first: Any?
    val changed: Any?
    val third: Any?
    val second: Any?
    val fourth: Int

    constructor(input: N_2, function: () -> Unit, action: ContextMenuColors, icon: ContextMenuScope.() -> Unit, fourth: Int) : super(2) {
        kind = 2
        first = input
        changed = function
        third = action
        second = icon
        this.fourth = fourth
    }

    constructor(first: Any?, changed: Any?, third: Any?, second: Function<*>, fourth: Int, kind: Int) : super(2) {
        this.kind = kind
        this.first = first
        this.changed = changed
        this.third = third
        this.second = second
        this.fourth = fourth
    }

    /**
     * The trailing Int is not stored, and fourth is kept as a plain value that branch 4 passes on
     * unchanged.
     */
    constructor(display: A0_2, value: Long?, fourth: Int, formatter: E0_2, modifier: Modifier, flags: Int) : super(2) {
        kind = 4
        first = display
        changed = value
        this.fourth = fourth
        second = formatter
        third = modifier
    }

    /**
     * Here options goes into changed and modifier into third, and branch 3 reads them back in that
     * arrangement.
     */
    constructor(function: () -> Unit, modifier: Modifier, options: C_2, content: ComposableLambda, fourth: Int) : super(2) {
        kind = 3
        first = function
        third = modifier
        changed = options
        second = content
        this.fourth = fourth
    }

    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> {
                // fourth or 1 sets the lowest bit, so fourth 4 becomes 5.
                AppUtils.showItemList(first as List<*>, changed as CollectionConfig, third as Modifier, second as (Any?) -> Unit, p1, ComposeUtils.updateChangedFlags(fourth or 1))
            }
            1 -> {
                val state_ = first as ContextMenuState
                val function0 = changed as () -> Unit
                val modifier_ = third as Modifier
                val icon_ = second as ContextMenuScope.() -> Unit
                composeInto(p1, ComposeUtils.updateChangedFlags(fourth or 1)) { ContextMenu(state_, function0, modifier_, icon_) }
            }
            2 -> {
                composeInto(p1, ComposeUtils.updateChangedFlags(fourth or 1)) { ContextMenuPopup(first as N_2, changed as () -> Unit, Modifier, third as ContextMenuColors, second as ContextMenuScope.() -> Unit) }
            }
            3 -> {
                composeInto(p1, ComposeUtils.updateChangedFlags(fourth or 1)) { BasicAlertDialog(first as () -> Unit, third as Modifier, changed as C_2, second as @Composable () -> Unit) }
            }
            4 -> {
                val context_2 = (first as A0_2)
                // The cast keeps the value nullable, so a null Long given to the constructor
                // reaches DatePickerHeadline as null.
                val value = changed as Long?
                val formatter = (second as E0_2)
                val modifier = (third as Modifier)
                // The changed flags are a fixed value here; fourth is passed as a plain argument.
                val newValue = ComposeUtils.updateChangedFlags(27649)
                composeInto(p1, newValue) { context_2.DatePickerHeadline(value, DisplayMode(fourth), formatter, modifier) }
            }
            else -> {
                // Any kind outside 0 to 4 lands here, and the four slots must then hold a
                // function, an M2_2, an Animatable and content.
                composeInto(p1, ComposeUtils.updateChangedFlags(fourth or 1)) { ModalBottomSheetDialog(first as () -> Unit, contentColorFor(BottomSheetDefaults.ContainerColor), changed as M2_2, third as Animatable<Float, AnimationVector1D>, second as @Composable () -> Unit) }
            }
        }
    }
}
