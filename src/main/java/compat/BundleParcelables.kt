/*
 * The class-checked parcelable lookup of a Bundle (API 34 and later) that
 * ComposeHelpers.getParcelableCompat uses: the value under key when it is an instance of clazz.
 */
package compat

import android.os.Bundle
import android.os.Parcelable

object BundleParcelables {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun get(bundle: Bundle, key: String, clazz: Class<*>): Any? =
        bundle.getParcelable(key, clazz as Class<Parcelable>)
}
