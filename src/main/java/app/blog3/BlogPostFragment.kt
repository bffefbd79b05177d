/*
 * Shows one blog post in a WebView under a Compose top bar, with a loading indicator while the
 * page renders. onViewCreated builds the top bar, picks the Lottie animation or the progress bar
 * depending on whether the animation asset exists, then starts a background coroutine. That
 * coroutine chooses the HTML body, looks the post up by postId, and switches to the main thread to
 * wrap the body in inline CSS and load it. The bottom navigation stays visible, and the back press
 * goes through FragmentBackPressedCallback.
 */
package app.blog3

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.blog.BlogRepository
import app.callbacks2.ViewVisibility
import app.links.AppNavigator
import app.config.VennConfig
import app.navigation.FragmentBackPressedCallback
import app.navigation2.AppRouter
import app.store.AuthStateStore
import app.blog3.InjectedFragment
import app.blog3.BlogPostBinding as ContainerBinding
import app.customer.ShopifyPreferences as SessionStore
import com.dorravex.android.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.content.SharedPreferences
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import app.compose.theme.ConfigTheme
import app.helpers.ImagePreloader
import app.ui.helpers2.UiHelpers
import app.ui.locals.LocalResourceProvider

@AndroidEntryPoint
internal class BlogPostFragment : InjectedFragment() {

    private lateinit var binding: ContainerBinding

    @Inject
    lateinit var vennConfig: VennConfig

    @Inject
    lateinit var blogsRepository: BlogRepository

    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var sessionStore: SessionStore

    @Inject
    lateinit var vennSettings: VennSettings

    @Inject
    lateinit var preferences: AuthStateStore

    override fun isBottomNavVisible(): Boolean = bottomNavVisible

    private val bottomNavVisible: Boolean
        get() = true

    // Its private accessor gets another JVM name: getViewModel() below is the Java callers' form.
    @get:JvmName("viewModelDelegate")
    private val viewModel: BlogPostViewModel by viewModels()

    /**
     * Read lazily from the navigation arguments on first use, so the fragment must be created with
     * BlogPostFragmentArgs.
     */
    private val postId by lazy { navArgs<BlogPostFragmentArgs>().value.postId }

    override fun getAnalyticsScreenName(): String = screenName

    private val screenName: String
        get() = "blog_post"

    /**
     * Only the first content load of an authenticated session skips the stored preference; every
     * later load reads it.
     */
    private var firstLoad = true

    /**
     * We need to override the back button press
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering with this fragment as lifecycle owner ties the callback to the fragment's
        // lifecycle, so it is dropped when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            FragmentBackPressedCallback(this)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is only valid after this call, so onViewCreated and the load coroutine
        // depend on it being set here first.
        binding = ContainerBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up the top bar
        binding.topBar.apply {
            setContent {
                CompositionLocalProvider(
                    LocalBackHandler provides BackHandler(::navigateBack),
                    LocalReferralHandler provides ReferralHandler(::navigateToReferral),
                ) {
                    VennThemeProvider(
                        venn = vennConfig,
                        cache = DefaultImageCache,
                        imagePrefetcher = null,
                        isDarkTheme = isSystemInDarkTheme()
                    ) {
                        TopBar(
                            colorScheme = VennTheme.colors,
                            vennConfig = vennConfig,
                            onLogoClick = ::navigateToHome,
                            onWishlistIconClick = ::navigateToWishlist,
                            onCartIconClick = ::navigateToCart,
                            isSearchEnabled = false,
                            isAuthenticated = sessionStore.isAuthenticated(),
                        )
                    }
                }
            }
        }

        // Exactly one indicator is shown: the Lottie view when the animation asset exists,
        // otherwise the plain progress bar.
        binding.lottieView.isVisible = hasLoadingAnimation()
        binding.progressBar.isVisible = !hasLoadingAnimation()

        if (hasLoadingAnimation()) {
            binding.lottieView.setAnimation("blog_fragment_loading.json")
        }

        // Set up the title of view model
        viewModel.setBlogTitle(getString(R.string.blog_title))

        binding.contentContainer.settings.javaScriptEnabled = true
        // The middle container, with either indicator in it, is set to the opposite of the
        // flag the client reports.
        binding.contentContainer.webViewClient = ViewVisibility({ isVisible ->
            setLayoutVisible(!isVisible)
        })
        // The post's shoppable products: a product link in the post shows that product's bar,
        // whose buttons add it to the basket or open the basket.
        (binding.contentContainer.webViewClient as ViewVisibility).onProductLink = { handle -> viewModel.setProducts(handle) }
        binding.addToBasketButton.setOnClickListener(AddToBasketClickListener(this, 1))
        binding.basketButton.setOnClickListener(AddToBasketClickListener(this, 0))
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.products.collect { products ->
                val product = products.firstOrNull()
                binding.productBar.isVisible = product != null
                binding.productName.text = product?.name
            }
        }

        // Load the content
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val contentDeferred = async(Dispatchers.IO) {
                // Authenticated on the first load gives null and so the default blog content;
                // otherwise the KEY_AUTH preference is used, also falling back to the default when
                // it is null.
                if (sessionStore.isAuthenticated() && firstLoad) {
                    firstLoad = false
                    null
                } else {
                    preferences.getPreference(KEY_AUTH)
                }
            }
            val content = contentDeferred.await() ?: getString(R.string.default_blog_content)
            // Use the cached post when there is one, otherwise fetch it
            val postDeferred = blogsRepository.cache[postId] ?: blogsRepository.getPostById(postId)
            // When neither the cache nor the repository returns a post, the coroutine ends and
            // nothing is loaded into the WebView.
            val post = postDeferred ?: return@launch
            // The WebView and binding must be touched on the main thread, so the HTML is built and
            // loaded there.
            withContext(Dispatchers.Main) {
                // Update the view
                var fontSizeCss = ""
                // A fontSize of 64 yields a font-size rule of a quarter, 16 px; a null fontSize
                // adds no rule, leaving the stylesheet's size.
                vennSettings.fontSize.let { fontSize ->
                    fontSizeCss = if (fontSize != null) {
                        "font-size: ${(fontSize / 4)}px !important;"
                    } else {
                        ""
                    }
                }

                // Forces embedded iframes to the container width while keeping their height
                // automatic.
                val iframeCss = """
                iframe {
                    width: 100% !important;
                    height: auto !important;
                }
                """.trimIndent()

                val html = """
                <link rel="stylesheet" type="text/css" href="blog_style.css">
                <style>
                    body {
                        -webkit-line-box-contain: block;
                        $fontSizeCss
                        font-family: avenir-w01-35-light, sans-serif;
                    }
                    $iframeCss
                </style>
                ${post.content ?: content}
                """.trimIndent()

                // The asset base URL lets the relative blog_style.css link resolve to the bundled
                // asset file.
                binding.contentContainer.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null)
            }
        }
    }

    private fun setLayoutVisible(visible: Boolean) {
        binding.middleContainer.isVisible = visible
    }

    /**
     * Get the router
     *
     * @return The router
     */
    private fun getNavigator(): AppNavigator {
        return router
    }

    /** The view model, for the screen's click listeners. */
    fun getViewModel(): BlogPostViewModel = viewModel

    private fun navigateBack() = router.navigateBack()

    private fun navigateToHome() = router.showHome()

    private fun navigateToWishlist() = router.openWishlist()

    private fun navigateToCart() = router.openBasket()

    /** Invites a friend: shares the app's store page. */
    private fun navigateToReferral() =
        router.shareText("http://play.google.com/store/apps/details?id=${requireContext().packageName}")

    private fun hasLoadingAnimation(): Boolean {
        // Lists the asset root on every call; with no attached context it reports no animation.
        val assets = context?.assets?.list("") ?: return false
        return assets.contains("blog_fragment_loading.json")
    }
}

/*
 * What the blog post screen draws and reads beside its fragment: its reading settings and stored
 * content key, the back and referral handlers its top bar hands down, the theme wrapper and the
 * top bar itself (logo, wishlist and basket icons in the theme's colours).
 */

/** The preference key of the stored blog post content. */
const val KEY_AUTH = "blogPostContent"

/** The reader's settings: the blog text size the user chose, if any. */
class VennSettings(private val preferences: SharedPreferences) {

    /** The chosen text size (a quarter of it is the CSS pixel size), or null for the default. */
    val fontSize: Int?
        get() = if (preferences.contains(KEY_FONT_SIZE)) preferences.getInt(KEY_FONT_SIZE, 0) else null

    companion object {
        const val KEY_FONT_SIZE = "blogFontSize"
    }
}

/** A signed-in customer, by either login kind. */
fun SessionStore.isAuthenticated(): Boolean = isLoggedIn()

/** What a back action in the screen's bars runs. */
class BackHandler(val onBack: () -> Unit)

/** What a referral (invite) action in the screen's bars runs. */
class ReferralHandler(val onReferral: () -> Unit)

val LocalBackHandler = staticCompositionLocalOf<BackHandler?> { null }

val LocalReferralHandler = staticCompositionLocalOf<ReferralHandler?> { null }

/** The app's shared image cache (the application's single Coil image loader), as screens name it. */
object DefaultImageCache

/** The colours of the theme VennThemeProvider sets. */
object VennTheme {
    val colors: ColorScheme
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.colorScheme
}

/**
 * Provides the config, its theme and icons (ConfigTheme) and a light or dark colour scheme to
 * [content]. Images load through the shared [cache]; no screen passes an [imagePrefetcher] yet.
 */
@Composable
fun VennThemeProvider(
    venn: VennConfig,
    cache: DefaultImageCache,
    imagePrefetcher: ImagePreloader?,
    isDarkTheme: Boolean,
    content: @Composable () -> Unit,
) {
    ConfigTheme(venn) {
        MaterialTheme(colorScheme = if (isDarkTheme) darkColorScheme() else lightColorScheme(), content = content)
    }
}

/**
 * The blog post's top bar, in the blog theme's navigation bar colour: back (when a BackHandler is provided), the store logo (to the home
 * screen), then the search icon when enabled, the wishlist icon for a signed-in customer and the
 * basket icon.
 */
@Composable
fun TopBar(
    colorScheme: ColorScheme,
    vennConfig: VennConfig,
    onLogoClick: () -> Unit,
    onWishlistIconClick: () -> Unit,
    onCartIconClick: () -> Unit,
    isSearchEnabled: Boolean,
    isAuthenticated: Boolean,
) {
    val icons = LocalResourceProvider.current
    val backHandler = LocalBackHandler.current
    // The blog theme's navigation bar colour, when the config sets one, else the scheme's surface.
    val barColor = vennConfig.themeConfig.blogTheme.values.firstNotNullOfOrNull { it.navigationBar?.backgroundColor }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(Color(UiHelpers.parseColorOrDefault(colorScheme.surface.toArgb(), barColor)))
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (backHandler != null) {
            Icon(
                icons.backIcon(), contentDescription = "Back", tint = colorScheme.onSurface,
                modifier = Modifier.size(24.dp).clickable(onClick = backHandler.onBack),
            )
        }
        val logo = icons.loginLogo()
        if (logo != null) {
            Image(
                logo, contentDescription = "Home",
                modifier = Modifier.padding(horizontal = 12.dp).height(32.dp).clickable(onClick = onLogoClick),
            )
        }
        Spacer(Modifier.weight(1f))
        val search = icons.searchIcon()
        if (isSearchEnabled && search != null) {
            Icon(search, contentDescription = "Search", tint = colorScheme.onSurface, modifier = Modifier.size(24.dp))
        }
        if (isAuthenticated) {
            Icon(
                icons.heartIcon(), contentDescription = "Wishlist", tint = colorScheme.onSurface,
                modifier = Modifier.padding(start = 16.dp).size(24.dp).clickable(onClick = onWishlistIconClick),
            )
        }
        Icon(
            icons.bagIcon(), contentDescription = "Basket", tint = colorScheme.onSurface,
            modifier = Modifier.padding(start = 16.dp).size(24.dp).clickable(onClick = onCartIconClick),
        )
    }
}
