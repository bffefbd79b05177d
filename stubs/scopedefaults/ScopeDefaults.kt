/*
 * Bridge (kotlin-reflect internals): ResolutionScope.getContributedDescriptors with its default
 * arguments (the mask's bit 1: every kind when no filter is given; bit 2: every name).
 */
package scopedefaults

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

object ScopeDefaults {
    @Suppress("UNUSED_PARAMETER")
    fun getContributedDescriptors(scope: MemberScope, kindFilter: DescriptorKindFilter?, mask: Int): Collection<DeclarationDescriptor> =
        scope.getContributedDescriptors(kindFilter ?: DescriptorKindFilter.ALL) { true }
}
