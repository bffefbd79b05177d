/*
 * Hands the main activity's view model state, together with a StartupStateHandler built from the
 * activity, store and country code, to B_2.k.
 */
package app.startup

import app.navigation2.DeepLinkType
import com.dorravex.android.main.MainActivity
import Mp.B_2

class StoreLoadJob(
    private val activity: MainActivity,
    private val store: DeepLinkType,
    private val countryCode: String,
) {

    suspend fun run() {
        val mainViewModel = activity.mainViewModel
        B_2.k(mainViewModel.state, StartupStateHandler(activity, store, countryCode))
    }

}
