/*
 * The remembered objects of an inline ConstraintLayout that AppHelpers.swipeableImageGallery
 * builds with its Composer in hand: each is created and stored in the composer's current slot
 * (what remember { } does on first composition).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.helpers2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

object ConstraintLayoutSlots {
    /** The measurer that lays the children out by their constraints, at [density]. */
    @JvmStatic
    fun measurer(density: Density, composer: Composer): Measurer =
        Measurer(density).also { composer.updateRememberedValue(it) }

    /** The scope the content declares its references and constraints in. */
    @JvmStatic
    fun scope(composer: Composer): ConstraintLayoutScope =
        ConstraintLayoutScope().also { composer.updateRememberedValue(it) }

    /** The constraint set read from what [scope]'s content declared. */
    @JvmStatic
    fun constraintSet(scope: ConstraintLayoutScope, composer: Composer): ConstraintSetForInlineDsl =
        ConstraintSetForInlineDsl(scope).also { composer.updateRememberedValue(it) }

    /** The state the content writes on each composition so that the measure policy measures again. */
    @JvmStatic
    fun contentTracker(value: Unit, policy: SnapshotMutationPolicy<Unit>, composer: Composer): MutableState<Unit> =
        mutableStateOf(value, policy).also { composer.updateRememberedValue(it) }
}
