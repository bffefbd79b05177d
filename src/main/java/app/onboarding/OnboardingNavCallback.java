/*
 * Wraps one of five onboarding navigation actions as a no-argument Kotlin function. The action is
 * chosen by caseIndex and runs against the given StartScreenFragment's router and navigationType.
 */
package app.onboarding;

import app.links.AppNavigator;
import app.links.OnboardingStep;

import com.dorravex.model.shared.OnBoardingNavType;
import com.dorravex.model.theme.login.AuthScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnboardingNavCallback implements Function0 {

    // Selects which of the callbacks below this instance runs.
    public final int caseIndex;
    public final StartScreenFragment viewModel;

    public OnboardingNavCallback(StartScreenFragment viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                // The deep link opens only while the current step is START. On any other step this
                // callback does nothing but return Unit.
                if ((OnboardingStep) viewModel.navigationType.getValue() == OnboardingStep.START) {
                    AppNavigator.openDeepLink$default(viewModel.getRouter(), null, null, 7);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                viewModel.navigate(OnBoardingNavType.PREV);
                return Unit.INSTANCE;
            }
            case 2: {
                viewModel.navigate(OnBoardingNavType.NEXT);
                return Unit.INSTANCE;
            }
            case 3: {
                // These $default calls follow Kotlin's convention, where the trailing int marks
                // which arguments take their defaults.
                AppNavigator.openAuthScreen$default(viewModel.getRouter(), (OnboardingStep) viewModel.navigationType.getValue(), null, 6);
                return Unit.INSTANCE;
            }
            // Any index outside 0 to 3 lands here and opens the auth screen in the Signup state
            // for the current step.
            default: {
                AppNavigator.openAuthScreen$default(viewModel.getRouter(), (OnboardingStep) viewModel.navigationType.getValue(), AuthScreenState.Signup, 4);
                return Unit.INSTANCE;
            }
        }
    }
    
}
