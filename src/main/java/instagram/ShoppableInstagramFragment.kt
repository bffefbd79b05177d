/*
 * Hosts the Instagram post overlay as a full-screen fragment whose whole view is one ComposeView.
 * Hilt injects the config, router, post repository and media cache. ShoppableInstagramContent
 * reads these straight from the fragment, so they must be set before composition runs.
 */
package instagram

import app.ui.base.BaseFragment
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView

import arguments.FragmentValueProvider

import androidx.media3.datasource.cache.Cache as Media3Cache

import app.config.ApplicationComponent
import app.config.VennConfig

import dagger.hilt.android.AndroidEntryPoint

import app.coroutines2.ShopableInstagramRepository

import app.compose.theme.ConfigTheme

import javax.inject.Inject

import app.navigation2.AppRouter as Router

import app.navigation2.AppRouter

@AndroidEntryPoint
class ShoppableInstagramFragment : BaseFragment() {
    @Inject lateinit var vennConfig: VennConfig
    @Inject lateinit var router: AppRouter
    @Inject lateinit var shopableInstagramRepository: ShopableInstagramRepository
    @Inject lateinit var media3Cache: Media3Cache

    /**
     * Resolved once, on first read, through FragmentValueProvider; it is the key into the
     * repository's posts map.
     */
    val imageUrl: String by lazy(FragmentValueProvider(this, 24))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())
        view.apply {
            // Transparent, so only the composable's own translucent backdrop tints the screen.
            this.setBackgroundColor(Color.TRANSPARENT)
            this.setContent {
                ConfigTheme(vennConfig) {
                    ShoppableInstagramContent(
                        fragment = this@ShoppableInstagramFragment
                    )
                }
            }
        }

        return view
    }

    override fun isBottomNavVisible() = false

    override fun getAnalyticsScreenName() = "instagram_post"

    /**
     * Exposes the injected AppRouter as a plain Router; the callbacks cast it back where they need
     * AppRouter.
     */
    fun requireRouter(): Router = router

    override fun inject() {
        super.inject()
        val component = generatedComponent() as ApplicationComponent
        vennConfig = component.singletonComponent.vennConfigProvider.get()
        router = component.appComponent.getRouter()
        shopableInstagramRepository = component.singletonComponent.shopableInstagramRepositoryProvider.get()
        media3Cache = component.singletonComponent.media3CacheProvider.get() as Media3Cache
    }
}
