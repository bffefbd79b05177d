/*
 * Nested-scroll hookup of the home screen: scrolling the page down slides the main activity's
 * bottom tab bar out of view and scrolling up brings it back. The slide distance is kept in the
 * remembered offset holder, between 0 and minus the bar's height.
 */
package app.home

import android.app.Activity
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import com.dorravex.android.main.MainActivity

class TabBarScrollListener(
    val offset: FloatState,
    val viewModel: HomeViewModel,
    val activity: Activity,
) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val tabBar = (activity as? MainActivity)?.binding?.footer ?: return Offset.Zero
        val slid = (offset.floatValue + available.y).coerceIn(-tabBar.height.toFloat(), 0f)
        (offset as MutableFloatState).floatValue = slid
        tabBar.translationY = -slid
        // The page itself still scrolls by the whole amount.
        return Offset.Zero
    }
}
