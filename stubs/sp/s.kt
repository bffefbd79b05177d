/* Minified name (kotlin-reflect internals): `sp.s` = TypeAliasDescriptor; `F1()` its classDescriptor. */
package sp

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor

typealias s = TypeAliasDescriptor

fun TypeAliasDescriptor.F1(): ClassDescriptor? = classDescriptor
