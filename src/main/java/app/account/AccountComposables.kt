/*
 * Shared pieces of the account screens' compose content: the icon of their back button.
 */
package app.account

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

object AccountComposables {
    @JvmStatic
    val backIcon: ImageVector
        get() = Icons.AutoMirrored.Filled.ArrowBack
}
