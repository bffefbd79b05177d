/*
 * Stand-in for the Auth0 single sign-on service (a sign-in service, not rebuilt here): the login
 * and sign-up flows ask it for a Shopify multipass token when the store has Auth0 set up. It reaches
 * no sign-in provider: it signs the customer in as typed, and its token carries the customer's data
 * (e-mail and, on sign-up, the names) as base64url JSON, the multipass payload that the store's
 * backend turns into a session (POST customer/login-multipass). A form without an e-mail gets an
 * ApiError, which the flows show as a snackbar.
 */
package auth2

import android.util.Base64
import app.api.ApiError
import app.api.ApiResult
import app.api.ApiSuccess
import com.dorravex.model.api.login.MultipassTokenDescription
import org.json.JSONObject
import java.time.Instant

class AuthService {
    /** [credentials] holds the e-mail and the password. */
    suspend fun loginMultipass(credentials: List<String>): ApiResult<MultipassTokenDescription> =
        multipassToken(credentials.getOrNull(0), null, null)

    /** [fields] holds the sign-up form's values in the order the form passes them: e-mail, password, last and first name. */
    suspend fun registerMultipass(fields: List<String>): ApiResult<MultipassTokenDescription> =
        multipassToken(fields.getOrNull(0), fields.getOrNull(3), fields.getOrNull(2))

    private fun multipassToken(email: String?, firstName: String?, lastName: String?): ApiResult<MultipassTokenDescription> {
        if (email.isNullOrBlank()) return ApiError(IllegalArgumentException("An e-mail address is needed to sign in"))
        val payload = JSONObject().put("email", email.trim()).put("created_at", Instant.now().toString())
        firstName?.let { payload.put("first_name", it) }
        lastName?.let { payload.put("last_name", it) }
        val token = Base64.encodeToString(payload.toString().toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        return ApiSuccess(MultipassTokenDescription(token))
    }
}
