/*
 * Taps on labels built by ScreenLambda: kind 0 is a contact tray link (config, context, tray),
 * which the tray routes; kind 7 is the first-install onboarding's next button (theme, fragment,
 * page index), which moves to the next page and stays on the last one.
 */
package contact

import androidx.compose.runtime.MutableIntState
import com.dorravex.model.config.OnboardingTheme
import com.dorravex.model.theme.base.LinkConfig

class ClickActions(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (third as ContactTrayFragment).onLinkClicked(first as LinkConfig)
            7 -> {
                val theme = first as OnboardingTheme?
                val pageIndex = third as MutableIntState
                val lastPage = (theme?.onboardingPages?.size ?: 1) - 1
                if (pageIndex.intValue < lastPage) pageIndex.intValue = pageIndex.intValue + 1
            }
        }
    }
}
