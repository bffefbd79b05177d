/* Bridge (compose-animation core, not a stand-in): `I.E0_2` = Transition (of an untyped state). */
package I

typealias E0_2 = androidx.compose.animation.core.Transition<Any?>
