/*
 * Stand-in (composables of the unidentified country/phone picker SDK whose types are J5.* and I5.*,
 * under the minified name the decompiled chat pools call, in their compiled form with the Composer
 * and the $changed flags). The SDK draws the country selector (c) and a country row (j); the
 * stand-ins draw nothing.
 */
package ro

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object I_2 {
    /** The country selector: modifier, padding, SDK settings, the shown code, enabled, on pick. */
    @JvmStatic
    fun c(modifier: Modifier, padding: PaddingValues, settings: J5.h_2, state: J5.b_2, text: String, colors: I5.a_2,
          options: J5.e_2, enabled: Boolean, onPick: (Any?) -> Unit, composer: Composer, changed: Int) {
    }

    /** One country row of the picker: padding, the country, settings, options, enabled, modifier, on tap. */
    @JvmStatic
    fun j(padding: PaddingValues, country: J5.d_2, settings: J5.h_2, options: J5.e_2, enabled: Boolean,
          modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int) {
    }
}
