/* `ri.c_2`: R8's name for the theme border modifier; `a(modifier, style)` = BorderModifiers.border. */
package ri

import androidx.compose.ui.Modifier
import app.ui.border.BorderModifiers
import com.dorravex.model.theme.base.BorderStyle

object c_2 {
    @JvmStatic
    fun a(modifier: Modifier, style: BorderStyle?): Modifier = BorderModifiers.border(modifier, style)
}
