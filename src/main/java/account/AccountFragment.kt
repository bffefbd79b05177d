/* The account screen under the package CodeHolder imports it from. */
package account

typealias AccountFragment = app.account.AccountFragment
