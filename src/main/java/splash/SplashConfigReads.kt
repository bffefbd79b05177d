/*
 * What the splash content reads under its own names: the fetched config (a remote config is one that
 * the provider holds already), whether the splash video is the default one, and the deep link that
 * waits to be opened after the start ("pendingDeepLink" in the app's preferences).
 */
package splash

import app.config.InfoConfigProvider
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.SplashVideoTheme
import preferences.VennSharedPreferences

val InfoConfigProvider.remoteConfig: InfoConfig? get() = cachedConfig

val SplashVideoTheme.isDefault: Boolean get() = isDefault()

fun VennSharedPreferences.pendingDeepLink(): String? = sharedPreferences.getString("pendingDeepLink", null)
