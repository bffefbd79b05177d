/*
 * Bridge (Compose UI, not a stand-in): `Z0.q0_2` = androidx.compose.ui.platform.CompositionLocalsKt,
 * its locals in declaration order as javap lists them (h LocalDensity, p LocalSoftwareKeyboardController...);
 * `Z0.V0_2` = SoftwareKeyboardController.
 */
package Z0

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

typealias V0_2 = androidx.compose.ui.platform.SoftwareKeyboardController

object q0_2 {
    @JvmField val h: CompositionLocal<androidx.compose.ui.unit.Density> = LocalDensity
    @JvmField val p: CompositionLocal<androidx.compose.ui.platform.SoftwareKeyboardController?> = LocalSoftwareKeyboardController
}
