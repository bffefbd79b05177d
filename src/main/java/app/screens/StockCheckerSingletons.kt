/*
 * The fixed trailing content of the store stock checker's navigation bar: an empty slot, as the
 * account and address bars have (ComposeLambdas variant 12 draws nothing), since the bar's own
 * theme options carry its buttons.
 */
package app.screens

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.modules.ComposeLambdas

object StockCheckerSingletons {
    val actions: ComposableLambda = composableLambdaInstance(-1421535105, false, ComposeLambdas(12))
}
