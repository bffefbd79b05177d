/*
 * Stand-in name (Auth0 SDK): turns a failed response into the SDK's exception.
 */
package errors

typealias ErrorAdapter = com.auth0.android.request.ErrorAdapter<*>
