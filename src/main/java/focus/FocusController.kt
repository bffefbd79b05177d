/*
 * Compose's focus manager, under the name the decompiled dispatch bodies cast to.
 */
package focus

typealias FocusController = androidx.compose.ui.focus.FocusManager
