/*
 * Creates instances without calling a constructor (Gson's unsafe allocator), for types that have
 * no usable no-argument constructor.
 */
package construction

import com.google.gson.internal.UnsafeAllocator

object Allocators {

    @JvmStatic
    val instance: UnsafeAllocator = UnsafeAllocator.INSTANCE
}
