/*
 * The lazy type of a star projection captured for a type parameter (what
 * AppHelpers.substituteProjection wraps in a LazyWrappedType): the projection's own type.
 */
package lambdas

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection

class ProjectionTypeProvider(
    private val projection: TypeProjection,
    private val kind: Int,
) : () -> KotlinType {
    override fun invoke(): KotlinType = projection.type
}
