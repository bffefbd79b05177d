/*
 * The checked form of lazyChildSerializerAt for the decompiled supplier lookups (app.config.lookup,
 * app.vlayout.defaults): the n-th lazily made child serializer of a model, n taken from the order in
 * which the suppliers call the model's accessors. The model rewrites have fewer such properties than
 * the suppliers name; an index with no child serializer throws an IllegalStateException naming the
 * accessor instead of standing for an invented one.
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

/** The [n]-th (from 0) lazily made child serializer of [serializer]'s class; [name] is the accessor. */
fun lazyChildSerializerNamed(serializer: KSerializer<*>, n: Int, name: String): KSerializer<*> {
    val generated = serializer as? GeneratedSerializer<*>
        ?: throw IllegalStateException("$name: ${serializer.descriptor.serialName} has no generated serializer")
    val lazy = generated.childSerializers().filter {
        val kind = it.descriptor.kind
        kind == StructureKind.LIST || kind == StructureKind.MAP || kind == SerialKind.ENUM || kind is PolymorphicKind
    }
    return lazy.getOrNull(n)
        ?: throw IllegalStateException("$name: ${serializer.descriptor.serialName} has no lazily made child serializer at index $n (it has ${lazy.size})")
}
