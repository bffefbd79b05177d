/*
 * Gives an app bar a fixed elevation whenever the watched view is scrolled below its top, and
 * removes it again at the top, on every scroll event.
 */
package app.links

import android.content.res.Resources
import android.view.View
import com.google.android.material.appbar.AppBarLayout

class AppBarElevationListener(private val appBarLayout: AppBarLayout) : View.OnScrollChangeListener {

    /**
     * Only vertical position matters. At density 2.75 the result is 4 × 2.75 = 11.0, while 2.625
     * gives 10.5 truncated to 10.
     */
    override fun onScrollChange(
        v: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // 4dp in pixels once the content is scrolled, flat otherwise
        appBarLayout.elevation =
            if (scrollY > 0) (4.0F * Resources.getSystem().displayMetrics.density).toInt().toFloat() else 0f
    }
}
