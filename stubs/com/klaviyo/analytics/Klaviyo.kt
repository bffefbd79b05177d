/*
 * Stand-in for the Klaviyo Android SDK (no registry serves it): keeps the API key, the current
 * profile, the push token and the events created since start, with no network calls.
 */
package com.klaviyo.analytics

import android.content.Context
import android.content.Intent
import com.klaviyo.analytics.model.Event
import com.klaviyo.analytics.model.Profile

object Klaviyo {

    var apiKey: String? = null
        private set

    var profile: Profile = Profile()
        private set

    var pushToken: String? = null
        private set

    /** Events created since start, oldest first. */
    val events: MutableList<Event> = mutableListOf()

    /** Intents handed over as push opens. */
    val openedPushes: MutableList<Intent> = mutableListOf()

    fun initialize(apiKey: String, applicationContext: Context): Klaviyo {
        this.apiKey = apiKey
        return this
    }

    fun setProfile(profile: Profile): Klaviyo {
        this.profile = profile
        return this
    }

    fun resetProfile(): Klaviyo {
        profile = Profile()
        return this
    }

    fun setPushToken(pushToken: String): Klaviyo {
        this.pushToken = pushToken
        return this
    }

    fun createEvent(event: Event): Klaviyo {
        if (apiKey != null) events.add(event)
        return this
    }

    /** Takes the open of a push that Klaviyo sent (marked by the `_k` extra); other intents are ignored. */
    fun handlePush(intent: Intent?): Klaviyo {
        if (intent?.extras?.containsKey("_k") == true) openedPushes.add(intent)
        return this
    }
}
