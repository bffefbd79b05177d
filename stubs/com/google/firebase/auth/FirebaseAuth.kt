/*
 * Stand-in (Firebase Authentication, a sign-in service that no registry here serves; only its
 * interop library is on the class path): nobody is ever signed in. An anonymous sign-in completes
 * without a user, so callers take their own no-user, no-token path.
 */
package com.google.firebase.auth

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseException

class FirebaseAuth private constructor() {

    /** The signed-in user: none without the sign-in service. */
    val currentUser: FirebaseUser? = null

    /** Signs in anonymously; without the sign-in service the result holds no user. */
    fun signInAnonymously(): Task<AuthResult> = Tasks.forResult(AuthResult(currentUser))

    /** Starts phone verification with [options]; without the sign-in service no code is sent. */
    fun zza(options: PhoneAuthOptions, appIdentity: com.google.firebase.auth.internal.zzj) {
        Log.w(TAG, "No sign-in service: phone verification not started")
    }

    /** Sends the email action for [email]; without the sign-in service the task fails. */
    fun zza(idToken: String, email: String, settings: ActionCodeSettings): Task<Void?> =
        Tasks.forException(FirebaseException("No sign-in service: email action not sent"))

    /** Links the credential of [providerId] to user [userId]; without the sign-in service the task fails. */
    fun zza(userId: String?, idToken: String, providerId: String, tenantId: String?): Task<Void?> =
        Tasks.forException(FirebaseException("No sign-in service: $providerId credential not linked"))

    companion object {
        private const val TAG = "FirebaseAuth"
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance

        /** The auth instance of [app]: the one instance, as there is no sign-in service. */
        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseAuth = instance

        /** The API client of [auth]: the auth instance itself, as there is no sign-in service. */
        @JvmStatic
        fun zzc(auth: FirebaseAuth): FirebaseAuth = auth

        /** The tenant [auth] signs in to: none without the sign-in service. */
        @JvmStatic
        fun zzf(auth: FirebaseAuth): String? = null

        /** Reports a failed app verification for the phone verification of [options]. */
        @JvmStatic
        fun zza(exception: FirebaseException, options: PhoneAuthOptions, phoneNumber: String) {
            Log.w(TAG, "Phone verification failed for $phoneNumber", exception)
        }
    }
}

/** The outcome of a sign-in: the user it signed in, if any. */
class AuthResult(val user: FirebaseUser?)

/** A signed-in user; only ever handed out by the real sign-in service. */
abstract class FirebaseUser {

    /** The user's ID token, refreshed first when [forceRefresh] is set. */
    abstract fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult>

    /** The app this user signed in to. */
    open fun zza(): FirebaseApp = FirebaseApp.getInstance()
}

/** How a phone number is to be verified. */
class PhoneAuthOptions

/** Where an email action link leads. */
class ActionCodeSettings

/** An ID token as the sign-in service hands it out. */
class GetTokenResult(val token: String?)
