/*
 * The login form's state under the names the sign-in and account screen bodies take it by
 * (app.ui.compose2.ScreenContentLambda kinds 2 and 3): AuthViewModel's ViewState.
 */
package app.login.model

typealias AuthFormState = auth2.ViewState

typealias AccountFormState = auth2.ViewState
