/*
 * A type parameter built from a Java type parameter, taking its name from the type variable,
 * INVARIANT variance and the given index. resolveUpperBounds loads the declared upper bounds and
 * treats a lone Object bound the same as no bound. processBoundsWithoutCycles keeps each bound that
 * contains a raw type and passes the rest through the signature enhancement.
 */
package typeparams.resolve

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractLazyTypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClassifierType
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaTypeParameter
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributesKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.RawType
import kotlin.reflect.jvm.internal.impl.types.TypeUsage
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt

internal class LazyJavaTypeParameter(
    private val c: LazyJavaResolverContext,
    private val javaTypeParameter: ReflectJavaTypeParameter,
    index: Int,
    containingDeclaration: DeclarationDescriptor,
) : AbstractLazyTypeParameterDescriptor(
    c.components.storageManager,
    containingDeclaration,
    LazyJavaAnnotations(c, javaTypeParameter, false),
    javaTypeParameter.name,
    Variance.INVARIANT,
    false,
    index,
    SourceElement.NO_SOURCE,
    c.components.supertypeLoopChecker,
) {
    override fun resolveUpperBounds(): List<KotlinType> {
        val upperBounds = javaTypeParameter.upperBounds.map { it.reflectType }
        // For example, `T extends Object` yields one bound whose reflectType is Object, so the list
        // becomes empty. `T extends Number & Comparable<T>` keeps both bounds.
        val bounds =
            upperBounds
                .map { ReflectJavaClassifierType(it) }
                .let { if (it.singleOrNull()?.reflectType == Any::class.java) emptyList() else it }
                .ifEmpty {
                    // This return leaves resolveUpperBounds directly, so an empty bound list yields a
                    // single type from the module's built-ins and never reaches loadUpperBounds.
                    return listOf(KotlinTypeFactory.flexibleType(c.module.builtIns.anyType, c.module.builtIns.nullableAnyType))
                }
        return bounds.loadUpperBounds()
    }

    private fun List<ReflectJavaClassifierType>.loadUpperBounds(): List<KotlinType> =
        map { c.typeResolver.transformJavaType(it, JavaTypeAttributesKt.toAttributes(TypeUsage.COMMON, false, false, this@LazyJavaTypeParameter)) }

    override fun processBoundsWithoutCycles(bounds: List<KotlinType>): List<KotlinType> {
        val resolver = c.components.signatureEnhancement
        return bounds.map {
            if (TypeUtilsKt.contains(it) { type -> type is RawType }) {
                it
            } else {
                // A null result from the resolver keeps the original bound unchanged.
                resolver.enhanceTypeParameterBounds(
                    this,
                    listOf(it),
                    c,
                ).singleOrNull() ?: it
            }
        }
    }

    override fun reportSupertypeLoopError(type: KotlinType) {
    }
}
