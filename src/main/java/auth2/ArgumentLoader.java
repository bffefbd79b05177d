/*
 * Lazily reads a required argument from LoginFragment's bundle, chosen by kind, and returns it
 * through Function0.invoke. Each call looks the bundle up afresh, so it must run after the
 * arguments are set.
 */
package auth2;

import android.os.BaseBundle;

import app.links.OnboardingStep;

import com.dorravex.model.theme.login.AuthScreenState;

import kotlin.jvm.functions.Function0;

public final class ArgumentLoader implements Function0 {
    // Selects which fragment argument is read: 0 = auth screen state, otherwise router type.
    public final int kind;
    public final LoginFragment owner;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                BaseBundle arguments = this.owner.getArguments();
                Object obj = null;
                // A missing bundle, a missing key and a value of the wrong type all end as null,
                // and that null is rejected below rather than returned.
                Object obj2 = arguments != null ? arguments.get("BUNDLE_AUTH_SCREEN_STATE") : null;
                if (obj2 instanceof AuthScreenState) {
                    obj = obj2;
                }
                AuthScreenState authScreenState = (AuthScreenState) obj;
                if (authScreenState != null) {
                    return authScreenState;
                }
                // The exception message is the bundle key itself, so a failure names which
                // argument was absent.
                throw new IllegalArgumentException("BUNDLE_AUTH_SCREEN_STATE".toString());
            }
            default: {
                BaseBundle arguments = this.owner.getArguments();
                Object obj = null;
                Object obj2 = arguments != null ? arguments.get("router_type") : null;
                if (obj2 instanceof OnboardingStep) {
                    obj = obj2;
                }
                OnboardingStep routerType = (OnboardingStep) obj;
                if (routerType != null) {
                    return routerType;
                }
                // Any kind other than 0, for example 1, reads router_type and fails the same way
                // when it is absent or not an OnboardingStep.
                throw new IllegalArgumentException("router_type");
            }
        }
    }

    public ArgumentLoader(LoginFragment loginFragment, int kind) {
        this.kind = kind;
        this.owner = loginFragment;
    }
}
