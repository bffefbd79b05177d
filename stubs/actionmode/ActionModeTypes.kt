/*
 * Bridge (AndroidX AppCompat): the support action mode and its callback under the names the
 * decompiled code imports.
 */
package actionmode

typealias ActionModeCallback = androidx.appcompat.view.ActionMode.Callback
typealias ActionModeHandle = androidx.appcompat.view.ActionMode
