/*
 * The selected-tab indicator that VennBottomNavigationView adds to each tab: a frame holding a
 * ComposeView (the binding's header) that draws the theme's dot under the tab while the tab is
 * selected. A theme without a DOT indicator draws nothing.
 */
package app.tabbar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import app.ui.binding.BottomNavigationBinding
import app.ui.helpers2.UiHelpers
import com.dorravex.model.config.TabIndicatorStyle
import com.dorravex.model.theme.base.TabBarTheme

class TabBarDotView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {

    lateinit var binding: BottomNavigationBinding

    /** Whether this view's tab is the selected one; the dot shows only then. */
    var dotVisibility by mutableStateOf(false)

    fun setup(theme: TabBarTheme?) {
        (binding.header as ComposeView).setContent {
            val target = theme?.selectedTabItemIndicator
            if (target?.style == TabIndicatorStyle.DOT) {
                dot(target.dot?.size?.width, target.dot?.size?.height, target.dot?.color)
            }
        }
    }

    /** A filled circle of the given size (4 dp by default) and colour (black by default). */
    @Composable
    fun dot(width: Float?, height: Float?, color: String?) {
        if (dotVisibility) {
            Box(
                Modifier
                    .size((width ?: 4f).dp, (height ?: 4f).dp)
                    .background(Color(UiHelpers.parseColorOrDefault(android.graphics.Color.BLACK, color)), CircleShape)
            )
        }
    }
}
