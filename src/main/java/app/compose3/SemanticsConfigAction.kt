/*
 * Marks a semantics configuration by setting LocaleUiStateDefaults.flagKey to Unit on the
 * receiver, which must be a SemanticsConfiguration or the cast throws ClassCastException.
 */
package app.compose3

import androidx.compose.ui.semantics.SemanticsConfiguration
import kotlin.jvm.internal.Lambda
import semantics.AuxData
import semantics.LocaleUiStateDefaults
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsReceiver

object SemanticsConfigAction : Lambda<Unit>(1), Function1<SemanticsReceiver, Unit> {
    override fun invoke(receiver: SemanticsReceiver) {
        val delegatedProperties = AuxData.properties
        val key = LocaleUiStateDefaults.flagKey
        (receiver as SemanticsConfiguration)[key] = Unit
    }
}
