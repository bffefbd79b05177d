/*
 * The account navigation bar's back button under the name app.compose.lambdas.ComposeLambda2 (case 6)
 * builds it by: AccountLinkHandler's button kind (any kind but 0 draws the back button in the bar's row).
 */
package account

typealias AccountBackButtonLambda = app.account.AccountLinkHandler
