/*
 * Hosts a screen's content under a given lifecycle owner (ComposeLambda kind 9): the state holds
 * the content, and the host provides the owner to it.
 */
package app.screenhost

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.concierge.composeInto
import app.screenstate.ScreenState

/** Draws the state's content with the caller's composer, under the given lifecycle owner. */
fun ScreenHost(state: ScreenState, owner: LifecycleOwner, composer: Composer, changed: Int) =
    composeInto(composer, changed) {
        CompositionLocalProvider(LocalLifecycleOwner provides owner) { state.content() }
    }
