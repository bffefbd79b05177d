/*
 * Bridge (R8 name of androidx.compose.ui.input.pointer, not a stand-in): S0 is the pointer-input
 * package (S0.q_2 PointerEventKt, S0.u_2 PointerInputScope). e_2 is taken as PointerInputChange:
 * MappingLambda kind 1 is a `(e_2) -> true` lambda, the shape of foundation's "always drag"
 * predicate over pointer changes. A guess: nothing in the tree builds that lambda.
 */
package S0

typealias e_2 = androidx.compose.ui.input.pointer.PointerInputChange
