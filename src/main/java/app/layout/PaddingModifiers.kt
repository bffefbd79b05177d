/* The themed padding under the name the wallet and reward rows call (app.chat.WalletContentLambda): padding.PaddingModifiers. */
package app.layout

typealias PaddingModifiers = padding.PaddingModifiers
