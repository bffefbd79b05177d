/*
 * Stand-in (Firebase Authentication internals, names as the service's library has them; no
 * registry here serves that library): its null-safe string helper.
 */
package com.google.android.gms.internal.firebase_auth_api

object zzae {
    /** [value], or an empty string for null. */
    @JvmStatic
    fun zzb(value: String?): String = value ?: ""
}
