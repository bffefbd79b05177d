/*
 * What DisposableEffect blocks of app.dispatch.ActionLambda return (kinds 0, 1 and 14 there): kind
 * 5 drops a lazy item's cached content when the item leaves the composition; kind 7 unregisters
 * an activity-result launcher; kind 9 disposes a compose view host's composition. Kinds 7 and 9
 * are guesses from the captured types' names.
 */
package app.consent

import androidx.compose.runtime.DisposableEffectResult

class DisposeAction(
    private val captured: Any?,
    private val kind: Int,
) : DisposableEffectResult {

    override fun dispose() {
        when (kind) {
            5 -> (captured as CachedItem).content = null
            7 -> (captured as androidx.activity.result.ActivityResultLauncher<*>).unregister()
            else -> (captured as androidx.compose.ui.platform.AbstractComposeView).disposeComposition()
        }
    }
}
