/*
 * OnBackPressedCallback's enabled-changed callback (internal to androidx.activity, which the
 * dispatcher sets to update its enabled state), under the name app.compose3.ActionRunner reads.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose3

import androidx.activity.OnBackPressedCallback

val OnBackPressedCallback.onEnabledChanged: Function0<Unit>?
    get() = enabledChangedCallback
