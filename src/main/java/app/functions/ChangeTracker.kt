/*
 * The callback the product status label reports a changed attribute to, under the name the
 * decompiled dispatch body (app.compose.ComposeDispatchLambda case 8) casts it to.
 */
package app.functions

typealias ChangeTracker = (Any) -> Unit
