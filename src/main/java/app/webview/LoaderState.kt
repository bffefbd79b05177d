/*
 * The web view loader's state as LoaderStateObserver reads it: the page is ready (ReadyState) or
 * not yet. Nothing else in the tree names the states.
 */
package app.webview

sealed interface LoaderState

object ReadyState : LoaderState
