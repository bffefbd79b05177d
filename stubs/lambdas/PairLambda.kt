/*
 * Stand-in (kotlin-reflect internals): the equivalence the type checker hands to
 * DescriptorEquivalence: two declarations match when they are the same one or are the pair
 * (first, second) in either order. kind is the lambda's number, kept as callers pass it.
 */
package lambdas

import descriptors.DeclarationRef

class PairLambda(
    val kind: Int,
    private val first: DeclarationRef,
    private val second: DeclarationRef
) : (DeclarationRef, DeclarationRef) -> Boolean {

    override fun invoke(a: DeclarationRef, b: DeclarationRef): Boolean =
        a == b || (a == first && b == second) || (a == second && b == first)
}
