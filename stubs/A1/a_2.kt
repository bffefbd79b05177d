/*
 * Bridge (R8 lambda classes of Compose foundation, not stand-ins): `A1.a_2(target, kind)` is an
 * onDispose result; kind 6 is LazyLayout's prefetch effect, which clears the prefetch state's
 * handle provider. `A1.k_2` is the mouse-wheel scroll's shouldCancelAnimation check (last value ->
 * cancel?).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package A1

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.runtime.DisposableEffectResult

class a_2(private val target: Any?, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            6 -> (target as LazyLayoutPrefetchState).prefetchHandleProvider = null
            else -> throw IllegalArgumentException("A1.a_2 kind $kind")
        }
    }
}

typealias k_2 = Function1<Float, Boolean>
