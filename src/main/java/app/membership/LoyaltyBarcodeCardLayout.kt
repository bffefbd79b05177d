/*
 * The layout that hosts the first commit's loyalty barcode card (app.ui.animation.LoyaltyContentLambda,
 * its barcode-card branch): the card is the compiled content of an inline ConstraintLayout, so it
 * is given what that layout gives its content (the content tracker, the scope it declares its
 * references in, and the call that asks for a new measure when its helpers change) and is laid
 * out by the layout's measure policy.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "DEPRECATION")

package app.membership

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import app.ui.animation.LoyaltyContentLambda
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.vlayout.VLoyaltyBarcodeCard
import constraints.ConstraintInvalidation
import constraints.ConstraintMeasurePolicy
import constraints.ConstraintSemantics

/** The loyalty card of [summary] (its points, loyalty id and the barcode of its qrContent), styled by [card]. */
@Composable
@Suppress("UNCHECKED_CAST")
fun LoyaltyBarcodeCardLayout(modifier: Modifier, card: VLoyaltyBarcodeCard, summary: LoyaltySummaryResponse) {
    val density = LocalDensity.current
    val measurer = remember { Measurer(density) }
    val scope = remember { ConstraintLayoutScope() }
    val remeasureRequested = remember { mutableStateOf(false) }
    val constraintSet = remember { ConstraintSetForInlineDsl(scope) }
    val contentTracker = remember { mutableStateOf(Unit, neverEqualPolicy()) }
    val measurePolicy = remember(measurer) { ConstraintMeasurePolicy(contentTracker, measurer, constraintSet, remeasureRequested, 0) }
    val onHelpersChanged = remember { ConstraintInvalidation(remeasureRequested, constraintSet, 0) }
    // Branch 3 (any branch past the tier title) is the barcode card; no size: a 200 by 200 code.
    val content = LoyaltyContentLambda(contentTracker, scope, onHelpersChanged, card, null, summary, 3)
    MultiMeasureLayout(
        modifier.semantics(false, ConstraintSemantics(measurer, 0)),
        content as @Composable () -> Unit,
        measurePolicy,
    )
}
