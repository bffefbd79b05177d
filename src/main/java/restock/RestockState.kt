/*
 * The restock tray's screen state under the name app.compose.lambdas.ComposeLambda2 (case 13) reads it
 * by.
 */
package restock

typealias RestockState = ViewState
