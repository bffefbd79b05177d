/*
 * Stand-in (kotlin-reflect internals): equivalence of two type parameters. They are equivalent
 * when they are the same, or sit at the same index of declarations that containersEquivalent
 * accepts; allowCopies also accepts one shared declaration.
 */
package equivalence

import descriptors.DeclarationRef
import descriptors.Wrapper

class DescriptorEquivalence private constructor() {

    fun areEquivalent(
        first: Wrapper,
        second: Wrapper,
        allowCopies: Boolean,
        containersEquivalent: (DeclarationRef, DeclarationRef) -> Boolean
    ): Boolean {
        if (first == second) return true
        if (first.index != second.index) return false
        val firstContainer = first.containingDeclaration
        val secondContainer = second.containingDeclaration
        if (allowCopies && firstContainer == secondContainer) return true
        return containersEquivalent(firstContainer, secondContainer)
    }

    companion object {
        @JvmField
        val INSTANCE = DescriptorEquivalence()
    }
}
