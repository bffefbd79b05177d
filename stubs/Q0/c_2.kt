/*
 * Bridge (R8-merged bag, minified name; obfuscated-names.md): the savedstate reader helpers the
 * decompiled NavBackStackEntryState uses: x = the Int under a key, A = the Bundle under a key; a
 * missing key fails through x4.o_2.W as savedstate does. Other members of the bag are added by
 * their callers.
 */
package Q0

import android.os.Bundle

object c_2 {
    @JvmStatic
    fun x(bundle: Bundle, key: String): Int {
        if (!bundle.containsKey(key)) x4.o_2.W(key)
        return bundle.getInt(key)
    }

    @JvmStatic
    fun A(bundle: Bundle, key: String): Bundle =
        bundle.getBundle(key) ?: x4.o_2.W(key)
}
