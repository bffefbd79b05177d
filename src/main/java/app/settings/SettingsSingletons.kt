/*
 * The fixed trailing content of the settings screen's navigation bar: an empty slot, as the
 * account and address bars have (ComposeLambdas variant 12 draws nothing), since the bar's own
 * theme options carry its buttons.
 */
package app.settings

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.modules.ComposeLambdas

object SettingsSingletons {
    val actions: ComposableLambda = composableLambdaInstance(1093866231, false, ComposeLambdas(12))
}
