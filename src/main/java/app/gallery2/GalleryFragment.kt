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
import com.dorravex.model.shared.GalleryMediaList

class GalleryFragment : HiltFragmentBase() {
    // The injector assigns it as a field.
    @JvmField
    var presenter: AppRouter? = null
    /**
     * Both lazies use the same supplier type, told apart by the index 1 or 0. Each runs its
     * supplier on first read.
     */
    val primaryLazy: Int by lazy(GalleryArgumentSupplier(this, 1) as () -> Int)
    val secondaryLazy: GalleryMediaList? by lazy(GalleryArgumentSupplier(this, 0) as () -> GalleryMediaList?)
    /** ChatScreenLambda kind 5 reads the index and the media as states, and the presenter as router. */
    val cellsPerRow: androidx.compose.runtime.State<Int> by lazy { androidx.compose.runtime.mutableStateOf(primaryLazy) }
    val mediaList: androidx.compose.runtime.State<GalleryMediaList?> by lazy { androidx.compose.runtime.mutableStateOf(secondaryLazy) }
    val router: AppRouter
        get() = requireNotNull(presenter)

    /** Sets the light status bar and navigation bar flags of the activity's bars. */
    fun setBarsState(statusBarIsLight: Boolean, navBarIsLight: Boolean) = updateAppBars(statusBarIsLight, navBarIsLight)

    override fun isBottomNavVisible(): Boolean = false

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
        composeView.setContent {
            secondaryLazy?.let { media ->
                GalleryScreens.GalleryScreen(index = primaryLazy, media = media, goBack = { presenter?.goBack() })
            }
        }
        return composeView
    }


}
