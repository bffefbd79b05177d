/*
 * The auth screen's state under the name app.bundle.ActionThunk (kind 10) reads it by: the login
 * screen's view state, whose authScreenState says which form (login, signup...) shows.
 */
package auth

typealias AuthState = auth2.ViewState
