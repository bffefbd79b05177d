/*
 * Padding helpers of the product cells: a theme Padding as Compose PaddingValues.
 */
package app.theme

import androidx.compose.foundation.layout.PaddingValues
import app.ui.padding.toPaddingValues as paddingValuesOf
import com.dorravex.model.theme.base.Padding

object ProductCellUtilsHelper {
    fun toPaddingValues(padding: Padding): PaddingValues = padding.paddingValuesOf()
}
