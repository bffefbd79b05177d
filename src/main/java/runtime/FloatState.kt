/* Compose's MutableFloatState under the name the decompiled code uses. */
package runtime

typealias FloatState = androidx.compose.runtime.MutableFloatState
