/*
 * Stand-in for the Usercentrics consent SDK (no registry serves it). initialize keeps the options
 * and fetches the consent settings of the settings id (UsercentricsSettings) off the main thread;
 * isReady then reports, on the main thread, the decision of each service of the settings (saved on
 * the device, else on for essential services only) and whether the user still has to be asked (a
 * service without a saved decision). saveDecisions stores the user's decisions.
 */
package com.usercentrics.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONObject

object Usercentrics {

    private const val PREFS = "usercentrics_stand_in"
    private const val CONSENTS = "consents"

    @Volatile
    var options: UsercentricsOptions? = null
        private set

    /** The consent settings once fetched (null before, or when they could not be had). */
    @Volatile
    var settings: UsercentricsSettings? = null
        private set

    private var context: Context? = null

    /** Set once the settings fetch is over: null on success, else why it failed. */
    private var outcome: Result<Unit>? = null

    private val waiting = mutableListOf<Pair<(UsercentricsReadyStatus) -> Unit, (Throwable) -> Unit>>()

    @JvmStatic
    fun initialize(context: Context, options: UsercentricsOptions) {
        synchronized(this) {
            this.context = context.applicationContext
            this.options = options
            settings = null
            outcome = null
        }
        val appContext = context.applicationContext
        Thread({
            val fetched = runCatching { UsercentricsSettings.fetch(appContext, options) }
            Handler(Looper.getMainLooper()).post {
                val callbacks = synchronized(this) {
                    settings = fetched.getOrNull()
                    outcome = fetched.map { }
                    ArrayList(waiting).also { waiting.clear() }
                }
                callbacks.forEach { (onSuccess, onFailure) -> report(onSuccess, onFailure) }
            }
        }, "usercentrics-settings").start()
    }

    /** Calls onSuccess once the settings are loaded (at once when they are); onFailure when they can't be had. */
    @JvmStatic
    fun isReady(onSuccess: (UsercentricsReadyStatus) -> Unit, onFailure: (Throwable) -> Unit) {
        synchronized(this) {
            if (outcome == null) {
                waiting.add(onSuccess to onFailure)
                return
            }
        }
        report(onSuccess, onFailure)
    }

    private fun report(onSuccess: (UsercentricsReadyStatus) -> Unit, onFailure: (Throwable) -> Unit) {
        val failure = outcome?.exceptionOrNull()
        val current = settings
        if (failure != null || current == null) {
            onFailure(failure ?: IllegalStateException("Usercentrics is not initialised"))
            return
        }
        val saved = saved()
        onSuccess(UsercentricsReadyStatus(current.services.any { it.templateId !in saved }, consents()))
    }

    /** Stores the user's decisions (added to those saved before); the next isReady reports them. */
    @JvmStatic
    fun saveDecisions(consents: List<UsercentricsServiceConsent>) {
        val ctx = context ?: return
        val all = JSONObject()
        saved().forEach { (id, status) -> all.put(id, status) }
        consents.forEach { all.put(it.templateId, it.status) }
        ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(CONSENTS, all.toString()).apply()
    }

    /** The decision of each service as it stands: saved, else on only for essential services. */
    fun consents(): List<UsercentricsServiceConsent> {
        val current = settings ?: return emptyList()
        val saved = saved()
        val essential = current.essentialIds
        return current.services.map { UsercentricsServiceConsent(it.templateId, saved[it.templateId] ?: (it.templateId in essential)) }
    }

    private fun saved(): Map<String, Boolean> {
        val ctx = context ?: return emptyMap()
        val json = ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(CONSENTS, null) ?: return emptyMap()
        val saved = JSONObject(json)
        return saved.keys().asSequence().associateWith { saved.getBoolean(it) }
    }
}
