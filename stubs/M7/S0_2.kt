/*
 * Minified name (Auth0 SDK): S0_2 is the ID-token verification options (Auth0's internal
 * IdTokenVerificationOptions) as the verifier reads them: b issuer, c audience, d clock.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package M7

import com.auth0.android.provider.IdTokenVerificationOptions
import java.util.Date

class S0_2(val options: IdTokenVerificationOptions) {
    val b: String get() = options.issuer
    val c: String get() = options.audience
    val d: Date? get() = options.clock
}
