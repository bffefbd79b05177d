/*
 * Chooses the token that starts the API session. The value stored under "api_token" in the auth
 * repository's preferences is used when it is not blank; otherwise a fresh ID token is fetched.
 * The result goes to ApiTokenSession.initialize.
 */
package app.config

import android.content.SharedPreferences
import app.auth.ApiTokenSession
import com.dorravex.android.application.MainApplication
import kotlin.text.isBlank

internal class AuthTokenInitializer(application: MainApplication) {
    private val appContext = application

    suspend fun run() {
        val firebaseApiAuthRepository = appContext.authTokenProvider
        val preferences: SharedPreferences = firebaseApiAuthRepository.preferences
        // Use the stored API token, or fetch a new one when none is stored yet
        val firebaseAccessToken: String =
            if (preferences.getString("api_token", "")!!.isBlank()) {
                firebaseApiAuthRepository.fetchIdToken()
            } else {
                preferences.getString("api_token", "")!!
            }

        // This runs only after one of the two branches has produced a token.
        ApiTokenSession.initialize(appContext, firebaseAccessToken)
    }
}
