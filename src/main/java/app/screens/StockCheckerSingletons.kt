/*
 * The fixed trailing content of the store stock checker's navigation bar: an empty slot, as the
 * account and address bars have (their shared slot draws nothing), since the bar's own theme
 * options carry its buttons.
 */
package app.screens

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composer

object StockCheckerSingletons {
    val actions: ComposableLambda = composableLambdaInstance(-1421535105, false, { _: Any?, _: Composer, _: Int -> })
}
