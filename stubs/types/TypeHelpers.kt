/*
 * Bridge (kotlin-reflect internals): type helpers under the names the lambdas R8 merged into
 * app.bundle.DispatchLambda use.
 */
package types

import kotlin.reflect.jvm.internal.impl.types.FlexibleTypesKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.SpecialTypesKt

object TypeHelpers {
    /** The lower bound of a flexible type, else the type itself. */
    fun lowerIfFlexible(type: KotlinType): SimpleType = FlexibleTypesKt.lowerIfFlexible(type)

    /** [type] rendered under the abbreviation [abbreviatedType] (a type alias's name). */
    fun withAbbreviation(type: SimpleType, abbreviatedType: SimpleType): SimpleType =
        SpecialTypesKt.withAbbreviation(type, abbreviatedType)
}
