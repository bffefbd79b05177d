/*
 * Keeps the platform splash screen up while the splash view model's showSplash state is true.
 */
package app.splash

import androidx.compose.runtime.State
import androidx.core.splashscreen.SplashScreen

class SplashKeepCondition(private val showSplash: State<*>) : SplashScreen.KeepOnScreenCondition {

    override fun shouldKeepOnScreen(): Boolean = showSplash.value as Boolean
}
