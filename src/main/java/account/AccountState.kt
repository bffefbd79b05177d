/*
 * The account screen's state under the name app.compose.lambdas.ComposeLambda2 (case 7) reads it by.
 */
package account

typealias AccountState = app.account.ProfileViewState
