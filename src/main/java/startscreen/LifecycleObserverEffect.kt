/*
 * The disposable effect of app/helpers/AppHelpers.PermissionLifecycleEffect: adds the observer to
 * the lifecycle and removes it again when the effect is disposed. kind is the branch the
 * decompiled lambda group selects (11 for this effect).
 */
package startscreen

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

class LifecycleObserverEffect(
    private val kind: Int,
    private val lifecycle: Lifecycle,
    private val observer: LifecycleObserver
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        lifecycle.addObserver(observer)
        return object : DisposableEffectResult {
            override fun dispose() {
                lifecycle.removeObserver(observer)
            }
        }
    }
}
