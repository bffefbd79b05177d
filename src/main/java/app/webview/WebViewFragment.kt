/*
 * Hosts a web view screen in a fragment whose inputs are nine lazy values, each built by
 * WebViewLazyInitializer under its own index. The view itself is a ComposeView filled by
 * ScreenLambda. The router and other lateinit fields must be set before use.
 */
package app.webview

import app.webview.ArgumentReader as WebViewLazyInitializer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import android.net.Uri
import android.webkit.ValueCallback
import app.bundle.ScreenLambda
import app.links.AppNavigator
import app.navigation2.AppRouter
import linking.ButtonLinker
import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class WebViewFragment : BaseHiltFragment() {
  /** The tab bar item the page was opened from (BUNDLE_TAB_BAR_ITEM_ID), read at attach. */
  var requestCode: Int? = null

  /** The web page's pending file chooser, answered by the picker's result. */
  var fileChooserCallback: ValueCallback<Array<Uri>>? = null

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
    activityResultLauncher = registerForActivityResult(StartActivityForResult(), WebViewResultCallback(this, 0))
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return ComposeView(requireContext()).apply {
      @Suppress("UNCHECKED_CAST")
      setContent(composableLambdaInstance(-1491142550, true, ScreenLambda(this@WebViewFragment, 22)) as @Composable () -> Unit)
    }
  }
}

/**
 * Receives what the web view's file picker returned (kind 0) and answers the page's pending file
 * chooser with the picked files; a cancelled pick answers with none.
 */
class WebViewResultCallback(val fragment: WebViewFragment, val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val data = result.data
        val picked: Array<Uri>? = if (result.resultCode == Activity.RESULT_OK && data != null) {
            val clip = data.clipData
            when {
                clip != null -> Array(clip.itemCount) { clip.getItemAt(it).uri }
                data.data != null -> arrayOf(data.data!!)
                else -> null
            }
        } else {
            null
        }
        fragment.fileChooserCallback?.onReceiveValue(picked)
        fragment.fileChooserCallback = null
    }
}
