/* Compose's mutation priority under the name the decompiled scroll code uses. */
package priority

typealias InputPriority = androidx.compose.foundation.MutatePriority
