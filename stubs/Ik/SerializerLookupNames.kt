/*
 * Bridge (kotlinx.serialization + Kotlin reflection types, not a stand-in): the names of
 * kotlinx.serialization's serializerByKTypeImpl as AppHelpers.findKSerializer calls them: on
 * SerializersModule `a(kClass, args)` getContextual and `c` its internal
 * hasInterfaceContextualSerializers, on KType `a()` isMarkedNullable and `g()` arguments, on
 * KTypeProjection `b` its type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package Ik

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule

fun SerializersModule.a(kClass: KClass<*>, typeArgumentsSerializers: List<*>): KSerializer<*>? =
    @Suppress("UNCHECKED_CAST")
    getContextual(kClass as KClass<Any>, typeArgumentsSerializers as List<KSerializer<*>>)

val SerializersModule.c: Boolean get() = hasInterfaceContextualSerializers

fun KType.a(): Boolean = isMarkedNullable

fun KType.g(): List<KTypeProjection> = arguments

val KTypeProjection.b: KType? get() = type
