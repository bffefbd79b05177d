/*
 * Stand-in (kotlin-reflect internals, not public API): a declaration as the type checker sees it,
 * and a type parameter of one (its index among the declaration's type parameters).
 */
package descriptors

interface DeclarationRef

interface Wrapper : DeclarationRef {
    val index: Int
    val containingDeclaration: DeclarationRef
}
