/*
 * The kotlin-reflect type helpers that AppUtils calls as extensions. kotlin-reflect ships its
 * descriptor classes without Kotlin metadata, so its top-level functions are only static methods of
 * their file classes; these extensions forward to them.
 */
package app.helpers2

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeAttributesKt
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutionKt
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

/** This type with the given arguments in place of its own, keeping its attributes. */
fun SimpleType.replace(newArguments: List<TypeProjection>, newAttributes: TypeAttributes = attributes): SimpleType =
    TypeSubstitutionKt.replace(this, newArguments, newAttributes)

/** Carries the enhancement of [origin] over to this type. */
fun UnwrappedType.inheritEnhancement(origin: KotlinType): UnwrappedType =
    TypeWithEnhancementKt.inheritEnhancement(this, origin)

/** These attributes with their annotations replaced by [newAnnotations]. */
fun TypeAttributes.replaceAnnotations(newAnnotations: Annotations): TypeAttributes =
    TypeAttributesKt.replaceAnnotations(this, newAnnotations)
