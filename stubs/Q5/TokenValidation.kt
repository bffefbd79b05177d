/*
 * Minified names (Auth0 SDK): the ID-token validation failures R8 merged into (message, kind)
 * classes; each is an Auth0 TokenValidationException with the message the verifier built:
 * z_2 signature verifier missing, r_2/q_2 issuer missing/mismatch, A_2 subject missing,
 * b_2/a_2 audience missing/mismatch, k_2 expiry missing, n_2 expired, l issued-at missing,
 * f_2/e_2 authorized party missing/mismatch.
 */
package Q5

import com.auth0.android.provider.TokenValidationException

class z_2(message: String, val kind: Int) : TokenValidationException(message)
class r_2(message: String, val kind: Int) : TokenValidationException(message)
class q_2(message: String, val kind: Int) : TokenValidationException(message)
class A_2(message: String, val kind: Int) : TokenValidationException(message)
class b_2(message: String, val kind: Int) : TokenValidationException(message)
class a_2(message: String, val kind: Int) : TokenValidationException(message)
class k_2(message: String, val kind: Int) : TokenValidationException(message)
class n_2(message: String, val kind: Int) : TokenValidationException(message)
class l(message: String, val kind: Int) : TokenValidationException(message)
class f_2(message: String, val kind: Int) : TokenValidationException(message)
class e_2(message: String, val kind: Int) : TokenValidationException(message)
