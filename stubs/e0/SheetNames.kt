/*
 * Bridge (Compose material, not a stand-in; obfuscated-names.md `e0.Z0_2`): `e0.Z0_2` =
 * ModalBottomSheetState, `a` its anchoredDraggableState; on AnchoredDraggableState `h` is the
 * private currentValue state (read by reflection) and `h()` its anchors, whose `a` is the private
 * anchor map of MapDraggableAnchors. `e0.M0_2(kind, scope, sheetState)` is the R8 lambda group of
 * the sheet's accessibility actions (ModalBottomSheetLayout's semantics): 1 dismiss (hide), 2 expand,
 * 3 half expand, each launched only when the state accepts the target value; all report handled.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package e0

import androidx.compose.material.AnchoredDraggableState
import androidx.compose.material.DraggableAnchors
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import privateaccess.readPrivateField

typealias Z0_2 = ModalBottomSheetState

val ModalBottomSheetState.a: AnchoredDraggableState<ModalBottomSheetValue> get() = anchoredDraggableState

val AnchoredDraggableState<*>.h: MutableState<*>
    get() = readPrivateField(AnchoredDraggableState::class.java, this, "currentValue\$delegate") as MutableState<*>

fun <T> AnchoredDraggableState<T>.h(): SheetAnchors = SheetAnchors(anchors)

/** The state's anchors (material's DraggableAnchors is internal, so a public holder carries them). */
class SheetAnchors(private val anchors: Any) {
    @Suppress("UNCHECKED_CAST")
    val a: Map<Any?, Float>
        get() = readPrivateField(anchors.javaClass, anchors, "anchors") as Map<Any?, Float>
}

class M0_2(private val kind: Int, private val scope: CoroutineScope, private val sheetState: ModalBottomSheetState) : () -> Boolean {
    override fun invoke(): Boolean {
        val target = when (kind) {
            1 -> ModalBottomSheetValue.Hidden
            2 -> ModalBottomSheetValue.Expanded
            else -> ModalBottomSheetValue.HalfExpanded
        }
        if (sheetState.anchoredDraggableState.confirmValueChange.invoke(target)) {
            scope.launch {
                when (kind) {
                    1 -> sheetState.hide()
                    2 -> sheetState.expand()
                    else -> sheetState.halfExpand()
                }
            }
        }
        return true
    }
}

/**
 * The sheet state its Saver restores (ModalBottomSheetState.Saver's restore lambda, which R8 left with
 * the density and the animation spec only): confirmValueChange and isSkipHalfExpanded keep the
 * constructor's defaults, as the app's callers pass none (a guess from the captured values).
 */
fun Z0_2(
    initialValue: ModalBottomSheetValue,
    density: androidx.compose.ui.unit.Density,
    animationSpec: androidx.compose.animation.core.AnimationSpec<Float>
): ModalBottomSheetState = ModalBottomSheetState(initialValue, density, animationSpec = animationSpec)
