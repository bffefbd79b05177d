/*
 * Bridge (Auth0): the database sign-up request that Auth0's SignUpRequest runs before it logs the
 * new user in; submit is its await.
 */
package signup

import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.result.DatabaseUser

typealias SignUpRequest = com.auth0.android.request.Request<DatabaseUser, AuthenticationException>

suspend fun SignUpRequest.submit(): DatabaseUser = await()
