/*
 * The onboarding screen's content, in the composer-taking entry form ChatScreenLambda calls.
 * Written from that caller (a guess at the layout): continue, push settings and skip buttons.
 */
package onboardingscreen

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.concierge.composeInto

object OnBoardingScreenKt {
    @JvmStatic
    fun OnBoardingScreen(
        modifier: Modifier?,
        navigation: String?,
        onNavigate: () -> Unit,
        onPushSettings: () -> Unit,
        onSkip: () -> Unit,
        composer: Composer,
        changed: Int,
    ) = composeInto(composer, changed) {
        Column(modifier ?: Modifier) {
            TextButton(onClick = onPushSettings) { Text("\uD83D\uDD14") }
            TextButton(onClick = onNavigate) { Text("\u2192") }
            TextButton(onClick = onSkip) { Text("\u00D7") }
        }
    }
}
