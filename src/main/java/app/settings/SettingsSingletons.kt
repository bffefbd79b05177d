/*
 * The fixed trailing content of the settings screen's navigation bar: an empty slot, as the
 * account and address bars have (their shared slot draws nothing), since the bar's own theme
 * options carry its buttons.
 */
package app.settings

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composer

object SettingsSingletons {
    val actions: ComposableLambda = composableLambdaInstance(1093866231, false, { _: Any?, _: Composer, _: Int -> })
}
