/*
 * The splash screen's content. The platform splash stays up while the view model's showSplash is
 * true; then a plain screen, or the store's remote splash image (GET app-pre-start) shows. After the splash delay
 * and once the config load has an outcome the activity routes the launch intent (force-update
 * lockout against that config's system info, push analytics, UTM, deep link),
 * and the resolved deep link opens MainActivity.
 */
package app.compose.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.core.splashscreen.SplashScreen
import app.links.openDeepLink
import app.navigation2.DeepLinkData
import app.navigation2.DeepLinkType
import app.startup2.BooleanFlowCollector
import app.startup2.splashDelayAction
import coil.compose.AsyncImage
import com.dorravex.android.ui.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@Composable
fun SplashContent(activity: SplashActivity, splashScreen: SplashScreen) {
    val showSplash = activity.viewModel.showSplash.collectAsState()
    splashScreen.setKeepOnScreenCondition { activity.viewModel.showSplash.value }
    val scope = rememberCoroutineScope()
    SplashContent(activity, showSplash, scope)
}

@Composable
fun SplashContent(activity: SplashActivity, showSplash: State<Boolean>, scope: CoroutineScope) {
    val viewModel = activity.viewModel
    val uiState by viewModel.uiState.collectAsState()

    // The pre-start answer (the store's remote splash image) is fetched once (BooleanFlowCollector).
    LaunchedEffect(Unit) { BooleanFlowCollector(viewModel)(showSplash.value) }

    // Once the config load has an outcome, the launch is routed with that config's system info.
    LaunchedEffect(Unit) {
        scope.launch {
            viewModel.uiState.first { it.storeInfoFetched }
            splashDelayAction(activity, viewModel.vennConfig.infoConfig.systemInfo)
        }
    }

    // The resolved link is taken once; MainActivity opens on it (or on Main when nothing matched).
    LaunchedEffect(uiState.deeplinkData) {
        val deepLink = uiState.deeplinkData?.getContentIfNotHandled() as DeepLinkData?
        if (deepLink != null) {
            activity.router.openDeepLink(mainActivityLinkType(deepLink.deepLinkType)?.name, deepLink.deepLinkValue)
        }
    }

    Box(Modifier.fillMaxSize().background(Color.White)) {
        val imageUrl = uiState.splashScreenUrl
        if (!showSplash.value && imageUrl != null) {
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}

/**
 * The link type MainActivity acts on (StartupStateHandler) for a resolved deep link's destination;
 * null (Main and destinations it has no action for) opens the tabs only.
 */
internal fun mainActivityLinkType(type: DeepLinkType): DeepLinkType? = when (type) {
    DeepLinkType.Product, DeepLinkType.ProductHandle -> DeepLinkType.OPEN_PRODUCT
    DeepLinkType.Category, DeepLinkType.CategoryHandle, DeepLinkType.CollectionHandle -> DeepLinkType.OPEN_COLLECTION
    DeepLinkType.Blog, DeepLinkType.BlogPost -> DeepLinkType.BLOG_POST
    DeepLinkType.BlogCategory -> DeepLinkType.BLOG_CATEGORY_NAME
    DeepLinkType.Concierge -> DeepLinkType.CONCIERGE
    DeepLinkType.Calendar, DeepLinkType.Appointments -> DeepLinkType.BOOKINGS
    DeepLinkType.Basket -> DeepLinkType.BASKET
    DeepLinkType.TabBar -> DeepLinkType.GO_HOME
    // MainActivity opens these through the link handler (the contact tray, the subscription portal).
    DeepLinkType.ContactTray, DeepLinkType.SubscriptionManagement -> type
    // Services: the first commit's app has no services screen to open, so the tabs only.
    else -> null
}
