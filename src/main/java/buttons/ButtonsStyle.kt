/*
 * The story pager's state (Compose foundation PagerState), under the name the decompiled story list
 * body of app.ui.dispatch.ComposeDispatchFunction (kind 19) casts to.
 */
package buttons

typealias ButtonsStyle = androidx.compose.foundation.pager.PagerState
