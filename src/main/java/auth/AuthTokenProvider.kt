/*
 * Supplies the Firebase ID token that the backend expects as `Authorization: Bearer <api_token>`.
 * The last token is kept in preferences under "api_token"; fetchIdToken signs in (anonymously when
 * nobody is signed in), asks Firebase for a fresh token and stores it there.
 */
package auth

import android.content.SharedPreferences
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.tasks.await

class AuthTokenProvider(val preferences: SharedPreferences) {

    /** A fresh ID token, also saved as "api_token"; an empty string when Firebase gives none. */
    suspend fun fetchIdToken(): String {
        val auth = FirebaseAuth.getInstance()
        val user = auth.currentUser ?: auth.signInAnonymously().await().user
        val token = user?.getIdToken(true)?.await()?.token ?: ""
        preferences.edit().putString("api_token", token).apply()
        return token
    }
}
