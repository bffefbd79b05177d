/*
 * Auth0's activity member that Kotlin sees as internal to the library; Java calls it by its
 * compiled name.
 */
package app.core.initialisation;

import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.provider.AuthenticationActivity;

final class AuthActivityCalls {
    private AuthActivityCalls() {
    }

    static void deliverFailure(AuthenticationActivity activity, AuthenticationException error) {
        activity.deliverAuthenticationFailure$auth0_release(error);
    }
}
