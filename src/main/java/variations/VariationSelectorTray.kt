/*
 * Opens the variation selector tray for a product cell's colour selection link.
 */
package variations

import app.analytics.ScreenLocation
import app.product.ui2.createVariationSelector
import androidx.fragment.app.DialogFragment

object VariationSelectorTray {
    fun newInstance(
        productId: String,
        selectedOptions: Map<String, String>?,
        listName: String?,
        screenLocation: ScreenLocation,
    ): DialogFragment = createVariationSelector(productId, null, null)
}
