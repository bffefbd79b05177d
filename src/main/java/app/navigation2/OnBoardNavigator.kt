/*
 * Holds a position in a filtered onboarding navigation list and reports whether another item
 * follows it. filteredNavigationList must be assigned before hasNextItem is called, or the
 * lateinit access throws.
 */
package app.navigation2

import app.config.VennConfig
import preferences.VennSharedPreferences
import app.customer.ShopifyPreferences
import com.dorravex.model.config.OnBoardNavigation
import app.links.OnboardingStep

class OnBoardNavigator(
    val vennConfig: VennConfig,
    val vennSharedPreferences: VennSharedPreferences,
    val shopifySharedPreferences: ShopifyPreferences,
) {
    /**
     * Starts at -1, before the first item.
     */
    var currentIndex: Int = -1
    lateinit var filteredNavigationList: List<OnBoardNavigation>

    /**
     * Checks if next item is available or not
     */

    /**
     * How the onboarding ends once its last step is done: back to the start screen when the flow
     * began there (AUTH), otherwise into the app (DRAWER). Without onboarding steps (the start
     * screen opened as the start destination) the list is never set, which also means DRAWER.
     */
    fun getFirstItem(): OnboardingStep =
        if (::filteredNavigationList.isInitialized && filteredNavigationList.firstOrNull() == OnBoardNavigation.START) OnboardingStep.AUTH else OnboardingStep.DRAWER

    fun hasNextItem(): Boolean {
            val vennItems = vennConfig.getInfoConfig().onBoardNavigation

            vennItems?.let {
                // Needs a non-empty configured onboarding list, and the filtered list must not end
                // at the next index. With currentIndex -1 and three filtered items, 0 differs from
                // 3, so the method returns true.
                if (it.isNotEmpty() && currentIndex + 1 != filteredNavigationList.size) {
                    return true
                }
            }
            return false
    }
}
