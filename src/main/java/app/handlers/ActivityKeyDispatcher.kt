/*
 * Written from app.chat.ui.AccountThemeContent (its one caller, kind 17): the measure policy of the
 * account bar's inline ConstraintLayout, i.e. constraints.ConstraintMeasurePolicy (content tracker,
 * measurer, constraint set, remeasure flag) under the name the decompiled Java builds it by.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.handlers

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import constraints.ConstraintMeasurePolicy

class ActivityKeyDispatcher(
    contentTracker: MutableState<Unit>,
    measurer: Measurer,
    constraintSet: ConstraintSetForInlineDsl,
    remeasureRequested: MutableState<Boolean>,
    kind: Int,
) : MeasurePolicy by ConstraintMeasurePolicy(contentTracker, measurer, constraintSet, remeasureRequested, kind)
