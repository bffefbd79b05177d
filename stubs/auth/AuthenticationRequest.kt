/*
 * Bridge (Auth0): the request that logs a user in.
 */
package auth

typealias AuthenticationRequest = com.auth0.android.request.AuthenticationRequest
