/*
 * Bridge (AndroidX AppCompat): AppCompatDelegateImpl is package-private, so the decompiled
 * action-mode wrapper holds the delegate as AppCompatDelegate and reaches the impl's fields
 * (mActionModePopup, mWindow, ...) and updateBackInvokedCallbackState through CompatFields.
 */
package compat

import androidx.appcompat.view.ActionMode
import androidx.core.view.ViewPropertyAnimatorCompat

typealias CompatDelegate = androidx.appcompat.app.AppCompatDelegate
typealias CompatCallback = androidx.appcompat.app.AppCompatCallback

val CompatDelegate.actionModePopup get() = CompatFields.actionModePopup(this)
val CompatDelegate.window get() = CompatFields.window(this)
val CompatDelegate.showActionModePopup get() = CompatFields.showActionModePopup(this)
val CompatDelegate.actionModeView get() = CompatFields.actionModeView(this)
val CompatDelegate.callback get() = CompatFields.callback(this)
val CompatDelegate.subDecor get() = CompatFields.subDecor(this)

var CompatDelegate.fadeAnimator: ViewPropertyAnimatorCompat?
    get() = CompatFields.fadeAnimator(this)
    set(value) = CompatFields.setFadeAnimator(this, value)

var CompatDelegate.actionMode: ActionMode?
    get() = CompatFields.actionMode(this)
    set(value) = CompatFields.setActionMode(this, value)

/** AppCompatDelegateImpl.updateBackInvokedCallbackState, run when an action mode ends. */
fun CompatDelegate.onActionModeFinished() = CompatFields.updateBackInvokedCallbackState(this)
