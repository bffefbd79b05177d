/* Bridge (lifecycle, not a stand-in): `androidx.lifecycle.r0_2` = ViewModelStoreOwner. */
package androidx.lifecycle

typealias r0_2 = ViewModelStoreOwner
