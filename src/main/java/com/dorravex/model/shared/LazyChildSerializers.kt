/*
 * The serializers the decompiled lazy suppliers (DefaultValueSupplier, app.theme.factory.ThemeFactory)
 * hand out: for a class, the n-th of the child serializers the serialization plugin makes lazily
 * (those of its list, map, enum, sealed and polymorphic properties, in declaration order); for an
 * enum, its own serializer. Which property each supplier kind stood for is not in the tree: the
 * order rule is our reading (as in app.model.ModelSerializers, which leaves out sealed/polymorphic).
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package com.dorravex.model.shared

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.internal.GeneratedSerializer

/** The [n]-th (from 0) lazily made child serializer of [serializer]'s class. */
fun lazyChildSerializerAt(serializer: KSerializer<*>, n: Int): KSerializer<*> =
    (serializer as GeneratedSerializer<*>).childSerializers().filter {
        val kind = it.descriptor.kind
        kind == StructureKind.LIST || kind == StructureKind.MAP || kind == SerialKind.ENUM || kind is PolymorphicKind
    }[n]
