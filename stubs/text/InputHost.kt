@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

/*
 * Bridge (Compose UI text input, not a stand-in): InputHost = Compose's InputMethodManagerImpl, its
 * `view` (private) the view whose input connection SwitchedLambda kind 11 builds, read by reflection.
 */
package text

import android.view.View
import androidx.compose.ui.text.input.InputMethodManagerImpl
import privateaccess.declaredField

typealias InputHost = InputMethodManagerImpl

private val viewField by lazy {
    declaredField(InputMethodManagerImpl::class.java, "view")
}

val InputMethodManagerImpl.view: View get() = viewField.get(this) as View
