/*
 * Bridge (Compose runtime, minified names; obfuscated-names.md): `n0.Y_2` = IntState, `n0.f0_2` =
 * MutableIntState (`k` = intValue), `n0.n_2` = CompositionContext.
 */
package n0

import androidx.compose.runtime.IntState

typealias Y_2 = IntState

typealias f0_2 = androidx.compose.runtime.MutableIntState

typealias n_2 = androidx.compose.runtime.CompositionContext

fun IntState.k(): Int = intValue
