/*
 * The end of the splash animation (kind 0 the bundled one, kind 1 the remote one): the start-up
 * begins (MainViewModel.setupPage).
 */
package splash

import com.dorravex.android.ui.SplashActivity

class SplashActivityCallback(val activity: SplashActivity, val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.viewModel.setupPage()
    }
}
