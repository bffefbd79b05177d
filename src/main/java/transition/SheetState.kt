/* The transition an animated child runs on (compose-animation's Transition), under the name the decompiled code uses. */
package transition

typealias SheetState = androidx.compose.animation.core.Transition<Any?>
