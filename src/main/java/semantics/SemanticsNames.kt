/*
 * What app.compose3.SemanticsConfigAction reads: the delegated-property table of compose-ui's
 * SemanticsPropertiesKt (read by reflection, as the compiled code touches it) and the Unit-valued
 * semantics key it sets. Which Unit key the app marked is not in the tree: Heading is our guess.
 */
package semantics

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import privateaccess.readPrivateField

object AuxData {
    val properties: Array<*>
        get() = readPrivateField(
            Class.forName("androidx.compose.ui.semantics.SemanticsPropertiesKt"), null, "\$\$delegatedProperties"
        ) as Array<*>
}

object LocaleUiStateDefaults {
    val flagKey: SemanticsPropertyKey<Unit> get() = SemanticsProperties.Heading
}
