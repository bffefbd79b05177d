/*
 * Bridge (kotlin-reflect internals): the values the library's lazy type-parameter scope captures
 * (its own class, AbstractTypeParameterDescriptor$2, is package-private): the parameter's name and
 * the type parameter whose upper bounds make the scope.
 */
package descriptorimpl

class TypeParameterHolder(
    val name: Any?,
    val typeParameter: Any?,
)
