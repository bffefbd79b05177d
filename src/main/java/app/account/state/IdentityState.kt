/*
 * The login screen's state under the name app.home.HomeComposableLambda kind 2 imports it by: the
 * auth view state the login form (app.login.LoginScreen) draws.
 */
package app.account.state

typealias IdentityState = auth2.ViewState
