/* Bridge (compose-animation core, not a stand-in): `I.d_2` = Animatable (of a Float, as the callers use it). */
package I

typealias d_2 = androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
