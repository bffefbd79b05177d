/*
 * Hosts a web view screen in a fragment whose inputs are nine lazy values, each built by
 * WebViewLazyInitializer under its own index. The view itself is a ComposeView filled by
 * ScreenLambda. The router and other lateinit fields must be set before use.
 */
package app.webview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.d0_2
import app.bundle.ScreenLambda
import app.links.AppNavigator
import app.navigation2.AppRouter
import linking.ButtonLinker

class WebViewFragment : BaseHiltFragment() {
  /**
   * Each lazy runs its initializer only on first access to value and keeps the result.
   */
  val lazyNavigationSettings = lazy(WebViewLazyInitializer(this, 0))

  val lazyHostUrl = lazy(WebViewLazyInitializer(this, 1))

  val lazyRequestCode = lazy(WebViewLazyInitializer(this, 2))

  val lazyRouterTargets = lazy(WebViewLazyInitializer(this, 3))

  val lazyInitialUrl = lazy(WebViewLazyInitializer(this, 4))

  val lazyShowToolbar = lazy(WebViewLazyInitializer(this, 5))

  val lazyBackEnabled = lazy(WebViewLazyInitializer(this, 6))

  val lazyTitle = lazy(WebViewLazyInitializer(this, 7))

  val lazyHeaders = lazy(WebViewLazyInitializer(this, 8))

  lateinit var router: AppRouter
  lateinit var activityResultLauncher: ActivityResultLauncher<*>
  lateinit var buttonLinker: ButtonLinker

  override fun getAnalyticsScreenName(): String = "web_view"

  /**
   * The bottom bar shows only when back is disabled, and the cast throws if that lazy yields null.
   */
  override fun isBottomNavVisible(): Boolean = !(lazyBackEnabled.value as Boolean)

  val navigator: AppNavigator
    get() = router

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Reading the value here forces that lazy at attach time, and registering in onAttach keeps
    // the launcher registered before the fragment is created.
    requestCode = lazyRequestCode.value as Int?
    activityResultLauncher = registerForActivityResult(d0_2(3), WebViewResultCallback(this, 0))
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return ComposeView(requireContext()).apply {
      @Suppress("UNCHECKED_CAST")
      setContent(composableLambdaInstance(-1491142550, true, ScreenLambda(this@WebViewFragment, 22)) as @Composable () -> Unit)
    }
  }
}
