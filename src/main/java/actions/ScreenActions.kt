/*
 * Taps of ScreenLambda's screens that act on their fragment (kind = which screen and which tap):
 * 2 the product list's search button; 14 the settings screen's and 25 the personal details screen's
 * button, and 28 the first-install onboarding's skip label, which close their screen.
 */
package actions

import app.productlist.ProductListFragment
import onboarding.FirstInstallOnboardingFragment
import personal.PersonalDetailsFragment
import settings.SettingsFragment

class ScreenActions(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> (target as ProductListFragment).router.openSearch(null, false, false)
            14 -> (target as SettingsFragment).parentFragmentManager.popBackStack()
            25 -> (target as PersonalDetailsFragment).parentFragmentManager.popBackStack()
            28 -> (target as FirstInstallOnboardingFragment).parentFragmentManager.popBackStack()
        }
    }
}
