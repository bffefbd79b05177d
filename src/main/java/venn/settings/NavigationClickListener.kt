/*
 * Handles a click by either popping the parent fragment manager's back stack or pushing a new
 * SettingsFragment through the holder's router, as chosen by mode at construction.
 */
package venn.settings

import android.view.View
import app.settings.LocaleSyncFragment as SettingsFragment

/**
 * Dispatches navigation back or to the settings screen.
 *
 * @param fragment The router holder capable of navigation.
 * @param mode 0 to pop the back stack, any other value to open settings.
 */
class NavigationClickListener(
    private val fragment: RouterHolder,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> fragment.parentFragmentManager.popBackStack()
            else -> fragment.router.pushFragment(SettingsFragment(), null)
        }
    }
}
