/*
 * Written from app.chat.ui.AccountThemeContent (its one caller, kind 17): the inline
 * ConstraintLayout's onHelpersChanged (flip the remeasure flag, mark the constraint set dirty), i.e.
 * constraints.ConstraintInvalidation under the name the decompiled Java builds it by.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.handlers

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import constraints.ConstraintInvalidation

class AuthSwitchMaps(
    remeasureRequested: MutableState<Boolean>,
    constraintSet: ConstraintSetForInlineDsl,
    kind: Int,
) : () -> Unit by ConstraintInvalidation(remeasureRequested, constraintSet, kind)
