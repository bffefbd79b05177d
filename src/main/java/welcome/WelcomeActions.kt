/*
 * The welcome (start) screen's five buttons as callbacks on its fragment (ScreenLambda kind 19),
 * in the order the screen takes them: 0 next (on to the next onboarding step), 1 back, 2 continue
 * as guest, 3 log in, 4 sign up.
 */
package welcome

import app.onboarding.StartScreenFragment
import com.dorravex.model.shared.OnBoardingNavType

class WelcomeActions(private val fragment: StartScreenFragment, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> fragment.router.navigateOnBoarding(OnBoardingNavType.NEXT)
            1 -> fragment.router.goBack()
            2 -> fragment.navigate(OnBoardingNavType.GUEST)
            3 -> fragment.navigate(OnBoardingNavType.LOGIN)
            else -> fragment.navigate(OnBoardingNavType.SIGN_UP)
        }
    }
}
