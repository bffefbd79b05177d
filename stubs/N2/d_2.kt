/*
 * Bridge (kotlin-reflect internals, not a stand-in): `N2.d_2.o(scope, filter, mask)` =
 * ResolutionScope.getContributedDescriptors$default: the name filter (mask bit 2) left to its
 * default, every name.
 */
package N2

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter

import kotlin.reflect.jvm.internal.impl.resolve.scopes.ResolutionScope

object d_2 {
    @JvmStatic
    fun o(scope: ResolutionScope, kindFilter: DescriptorKindFilter, mask: Int): Collection<DeclarationDescriptor> =
        scope.getContributedDescriptors(kindFilter) { true }
}
