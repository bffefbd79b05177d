/*
 * The class-kind test that kotlin-reflect's DescriptorUtils keeps private: whether a declaration is
 * a class descriptor of the given kind (MoEngageUtils.findContainerSource asks it for CLASS and
 * ENUM_CLASS).
 */
package app.helpers2

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

internal fun isKindOf(descriptor: DeclarationDescriptor?, classKind: ClassKind): Boolean =
    descriptor is ClassDescriptor && descriptor.kind == classKind
