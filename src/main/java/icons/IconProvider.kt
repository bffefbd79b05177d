/*
 * The icon provider of the decompiled quick-add button of app/helpers/AppHelpers.kt: the app's
 * ResourceProvider, whose quick-add painter it draws with its Composer at hand.
 */
package icons

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import app.compose.bridge.PoolsComposeCalls
import com.dorravex.model.theme.plp.ProductCellTheme
import resources.ResourceProvider

typealias IconProvider = ResourceProvider

/** The quick-add icon, or theme's override of it (ResourceProvider.quickAddPainter). */
fun ResourceProvider.quickAddIcon(theme: ProductCellTheme?, composer: Composer): Painter =
    PoolsComposeCalls.quickAddPainter(this, theme, composer)
