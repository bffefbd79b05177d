/*
 * The view factory of the address form screen (app.compose.ComposableLambda key 9, kind 4) is
 * CodeHolder's kind 4: it sets the form up from the customer's addresses and hands the form view
 * to the AndroidView.
 */
package app.ui.modules

typealias MultiActionFunction = CodeHolder
