/*
 * Each call returns a view-model object of the splash activity picked by selector: 0 factory, 1
 * store, otherwise creation extras.
 */
package app.startup2

import com.dorravex.android.ui.SplashActivity

class ActivityViewModelAccessor(
    private val activity: SplashActivity,
    private val selector: Int,
) : () -> Any {
    override fun invoke(): Any = when (selector) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
