/*
 * Bridge (R8 name, not a stand-in): j0 falls between material (e0) and material3 (k0/l0) in R8's
 * package order, where material's ripple package stands; g_2 is taken as RippleAlpha, the value a
 * ripple reads from its state (StateActionLambda kind 8). A guess from the package order only.
 */
package j0

typealias g_2 = androidx.compose.material.ripple.RippleAlpha
