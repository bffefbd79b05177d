/*
 * Stand-in for the Auth0 single sign-on service (a sign-in service, not rebuilt here): the login
 * and sign-up flows ask it for a Shopify multipass token when the store has Auth0 set up. It
 * reaches no sign-in provider and answers every request with an ApiError, which the flows show as
 * a snackbar.
 */
package auth2

import app.api.ApiError
import app.api.ApiResult
import com.dorravex.model.api.login.MultipassTokenDescription

class AuthService {
    /** [credentials] holds the e-mail and the password. */
    suspend fun loginMultipass(credentials: List<String>): ApiResult<MultipassTokenDescription> =
        ApiError(UnsupportedOperationException("Single sign-on is not available"))

    /** [fields] holds the sign-up form's values in the order the form passes them. */
    suspend fun registerMultipass(fields: List<String>): ApiResult<MultipassTokenDescription> =
        ApiError(UnsupportedOperationException("Single sign-on is not available"))
}
