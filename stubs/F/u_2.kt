/*
 * Bridge (androidx.collection, not a stand-in): `F.u_2` = LongSparseArray (of untyped values);
 * `F.u_2(null)` is R8's default-argument constructor call, an empty array. Its R8 member names are
 * in stubs/app/delegate/PointerMemberNames.kt.
 */
package F

import androidx.collection.LongSparseArray

typealias u_2 = LongSparseArray<Any?>

fun u_2(@Suppress("UNUSED_PARAMETER") defaults: Nothing?): LongSparseArray<Any?> = LongSparseArray()
