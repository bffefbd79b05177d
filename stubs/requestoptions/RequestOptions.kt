/*
 * Stand-in name (Auth0 SDK): a request's method, parameters and headers.
 */
package requestoptions

typealias RequestOptions = com.auth0.android.request.RequestOptions
