/*
 * Renders one piece of a navigation bar item, chosen by kind. Kinds 0 and 3 and any other value
 * emit Text, while kinds 1 and 2 take a Modifier and return it sized to the icon's dimensions.
 */
package app.compose.screens

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorravex.model.theme.navbar.NavigationBarOptionsItem

// kind selects which piece of the navigation item this instance renders
internal class NavigationItemContent(
    private val item: NavigationBarOptionsItem,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            Text(
                text = item.link.title ?: "",
                fontSize = 10.sp
            )
        }
        // Requires icon, size and width to be non-null, because each !! throws otherwise; a width
        // of 24 yields Modifier.width(24.dp).
        1 -> (p1 as Modifier).width(item.icon!!.size!!.width!!.toFloat().dp)
        2 -> (p1 as Modifier).height(item.icon!!.size!!.height!!.toFloat().dp)
        3 -> {
            // Uses the icon color when one is set, otherwise black
            Text(
                text = item.link.title ?: "",
                color = item.icon?.color?.let { Color(AndroidColor.parseColor(it)) } ?: Color.Black
            )
        }
        else -> {
            val title = item.title?.text ?: ""
            // Falls back to 10 sp when no font size is set, the same size kind 0 uses.
            val fontSize = (item.title?.textStyle?.fontSize ?: 10).sp
            Text(text = title, fontSize = fontSize)
        }
    }
}
