/*
 * Configures the Attentive SDK from two string resources and does nothing when either resource is
 * empty. Otherwise it builds a config, keeps it in attentiveConfig and installs it as the shared
 * event tracker's config.
 */
package app.analytics2

import com.jalnera.androidsdk.AttentiveConfig
import com.jalnera.androidsdk.AttentiveEventTracker
import com.dorravex.android.R
import android.app.Application
import timber.log.Timber

object AttentiveInitializer {

    var attentiveConfig: AttentiveConfig? = null

    fun initialize(application: Application) {
        val attnDomain = application.getString(R.string.attn_tag_domain)
        val modeSetting = application.getString(R.string.attn_tag_debug_mode)
        if (attnDomain.isEmpty() || modeSetting.isEmpty()) return

        // Anything other than "production" falls back to DEBUG, so a value such as "prod" yields
        // DEBUG mode.
        val mode = when (modeSetting) {
            "debug" -> AttentiveConfig.Mode.DEBUG
            "production" -> AttentiveConfig.Mode.PRODUCTION
            else -> AttentiveConfig.Mode.DEBUG
        }

        val config = AttentiveConfig
            .Builder()
            .applicationContext(application)
            .domain(attnDomain)
            .mode(mode)
            .build()

        attentiveConfig = config

        val attentiveEventTracker = AttentiveEventTracker.getInstance()

        Timber.i("Initializing Attentive SDK with attn domain %s and mode %s", config.domain, config.mode)

        // Locking on the tracker class keeps the check and the assignment together across threads.
        // A repeated call only logs a warning and still replaces the previous config.
        synchronized(AttentiveEventTracker::class.java) {
            if (attentiveEventTracker.tracker != null) {
                Timber.w("Attempted to re-initialize AttentiveEventTracker - please initialize once per runtime")
            }
            attentiveEventTracker.tracker = config
        }

    }
}
