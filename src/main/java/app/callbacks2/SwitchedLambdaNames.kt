/*
 * The names SwitchedLambda reads by.
 * - Kind 0: InvalidationTarget, a recompose scope the snapshot helper invalidates (a guess from the
 *   one caller).
 * - Kind 23: the String serializer and a map serializer (kotlinx.serialization) under the names
 *   of the R8-merged helper object app.utils.UiHelpers.
 */
package app.callbacks2

import app.utils.UiHelpers
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

typealias InvalidationTarget = androidx.compose.runtime.RecomposeScope

@Suppress("UNUSED_PARAMETER")
fun UiHelpers.stringSerializer(companion: String.Companion): KSerializer<String> = String.serializer()

fun <K, V> UiHelpers.mapSerializer(keySerializer: KSerializer<K>, valueSerializer: KSerializer<V>): KSerializer<Map<K, V>> =
    MapSerializer(keySerializer, valueSerializer)
