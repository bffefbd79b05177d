/*
 * Auth0's authentication failure under the name the tree's start-up task imports.
 */
package autherrors

typealias AuthError = com.auth0.android.authentication.AuthenticationException
