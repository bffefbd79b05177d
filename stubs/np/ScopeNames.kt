/* Bridge (kotlin-reflect internals, not a stand-in): `np.n_2` = MemberScope, `np.f_2.o` = DescriptorKindFilter.CLASSIFIERS. */
package np

import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter

typealias n_2 = kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

object f_2 {
    @JvmField val o: DescriptorKindFilter = DescriptorKindFilter.CLASSIFIERS
}
