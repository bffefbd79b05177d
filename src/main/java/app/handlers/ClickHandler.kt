/*
 * Written from app.chat.ui.AccountThemeContent (its one caller, kind 17): the inline
 * ConstraintLayout's semantics block (the measurer as design-info provider), i.e.
 * constraints.ConstraintSemantics under the name the decompiled Java builds it by.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.handlers

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import constraints.ConstraintSemantics

class ClickHandler(
    measurer: Measurer,
    kind: Int,
) : (SemanticsPropertyReceiver) -> Unit by ConstraintSemantics(measurer, kind)
