/*
 * The navigation bar's back button as the code written against the compiled app calls it: the
 * change flags first, then the action, the composer and the icon to draw (a back arrow without
 * one), in the given tint and with a dark variant flag.
 */
package app.ui.buttons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

object NavigationButtons {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun BackButton(changed: Int, onClick: () -> Unit, composer: Composer, icon: ImageVector?, tint: Color?, isDark: Boolean) {
        val content: @Composable () -> Unit = {
            IconButton(onClick = onClick) {
                Icon(
                    imageVector = icon ?: Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                    tint = tint ?: if (isDark) Color.White else Color.Black,
                )
            }
        }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
