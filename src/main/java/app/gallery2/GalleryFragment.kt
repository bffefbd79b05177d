/*
 * Fragment that shows the gallery as Compose content, hides the bottom navigation and reports
 * "gallery" as its analytics screen name.
 */
package app.gallery2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.navigation2.AppRouter
import v0.c_2

class GalleryFragment : HiltFragmentBase() {
    var presenter: AppRouter? = null
    /**
     * Both lazies use the same supplier type, told apart by the index 1 or 0. Each runs its
     * supplier on first read.
     */
    val primaryLazy by lazy(GalleryArgumentSupplier(this, 1))
    val secondaryLazy by lazy(GalleryArgumentSupplier(this, 0))
    override val isBottomNavVisible: Boolean = false

    override fun getAnalyticsScreenName(): String {
        return "gallery"
    }
    override fun onCreateView(inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        // onCreateView builds a fresh ComposeView each time, so the content is set again whenever
        // the view is recreated.
        val providedValues = com.dordavel.channel.plugin.android.activity.chat.c_2(this, 5)
        composeView.setContent(c_2(providedValues, true, 855418675))
        return composeView
    }


}
