/*
 * Hosts the account details Compose screen in a fragment by returning a ComposeView whose content
 * calls the AccountDetailsScreen composable. Button clicks go to buttonLinker and back presses go
 * to router. Both lateinit fields are read only inside those lambdas, so they must be assigned
 * before the first click or back action.
 */
package app.account2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.dorravex.model.theme.base.LinkConfig
import linking.ButtonLinker
import app.navigation2.AppRouter

class AccountDetailsScreen : InjectableFragment() {
    lateinit var buttonLinker: ButtonLinker
    lateinit var router: AppRouter
    override fun getAnalyticsScreenName(): String = "account_details"

    override fun isBottomNavVisible(): Boolean = true
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                AccountDetailsScreen(
                    buttonLinker = { btn -> buttonLinker.handleLink(btn as LinkConfig?) },
                    goBack = { router.goBack() }
                )
            }
        }
    }
}
