/*
 * The account menu's view model: the loaded config that themes the menu screen, the shop menu
 * entries the config lists, and whether a customer is signed in (which picks the account entry or
 * the sign-in entry).
 */
package accountmenu

import androidx.lifecycle.ViewModel
import app.config.VennConfig
import com.dorravex.model.config.ShopMenu
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import preferences.VennSharedPreferences

@HiltViewModel
class MenuViewModel @Inject constructor(
    val vennConfig: VennConfig,
    private val sharedPreferences: VennSharedPreferences,
) : ViewModel() {

    val menu: List<ShopMenu>
        get() = vennConfig.infoConfig.shopMenu

    val isSignedIn: Boolean
        get() = sharedPreferences.customer != null
}
