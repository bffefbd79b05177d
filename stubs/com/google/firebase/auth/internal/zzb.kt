/*
 * Stand-in (Firebase Authentication internals, names as the service's library has them): the
 * check whether an app-verification failure is handed on to the phone verification, and the
 * verified app identity a phone verification starts with.
 */
package com.google.firebase.auth.internal

import com.google.firebase.FirebaseException

object zzb {
    /** True for a verification failure reported by the service itself. */
    @JvmStatic
    fun zza(exception: Exception): Boolean = exception is FirebaseException
}

/** The app identity a phone verification starts with. */
class zzj
