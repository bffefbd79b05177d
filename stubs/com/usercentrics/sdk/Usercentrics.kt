/*
 * Stand-in for the Usercentrics consent SDK (no registry serves it). There is no Usercentrics
 * server: initialise keeps the options and loads the decisions saved on the device, and
 * isReady reports them, asking for consent while none are saved. saveDecisions stores them.
 */
package com.usercentrics.sdk

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

object Usercentrics {

    private const val PREFS = "usercentrics_stand_in"
    private const val CONSENTS = "consents"

    @Volatile
    var options: UsercentricsOptions? = null
        private set

    private var context: Context? = null

    private val waiting = mutableListOf<Pair<(UsercentricsReadyStatus) -> Unit, (Throwable) -> Unit>>()

    @JvmStatic
    fun initialize(context: Context, options: UsercentricsOptions) {
        val callbacks = synchronized(this) {
            this.context = context.applicationContext
            this.options = options
            ArrayList(waiting).also { waiting.clear() }
        }
        val status = readyStatus()
        callbacks.forEach { (onSuccess, onFailure) ->
            if (status != null) onSuccess(status) else onFailure(IllegalStateException("No settings id"))
        }
    }

    /** Calls onSuccess once initialised (at once when already done); onFailure when there is no settings id. */
    @JvmStatic
    fun isReady(onSuccess: (UsercentricsReadyStatus) -> Unit, onFailure: (Throwable) -> Unit) {
        synchronized(this) {
            if (options == null) {
                waiting.add(onSuccess to onFailure)
                return
            }
        }
        val status = readyStatus()
        if (status != null) onSuccess(status) else onFailure(IllegalStateException("No settings id"))
    }

    /** Stores the user's decisions; they are reported by the next isReady. */
    @JvmStatic
    fun saveDecisions(consents: List<UsercentricsServiceConsent>) {
        val ctx = context ?: return
        val array = JSONArray()
        consents.forEach { array.put(JSONObject().put("templateId", it.templateId).put("status", it.status)) }
        ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(CONSENTS, array.toString()).apply()
    }

    /** The decisions saved on the device (none before the user first answered). */
    internal fun savedConsents(): List<UsercentricsServiceConsent> = readyStatus()?.consents.orEmpty()

    private fun readyStatus(): UsercentricsReadyStatus? {
        val ctx = context ?: return null
        if (options?.settingsId.isNullOrEmpty()) return null
        val saved = ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(CONSENTS, null)
            ?: return UsercentricsReadyStatus(true, emptyList())
        val array = JSONArray(saved)
        val consents = (0 until array.length()).map {
            val item = array.getJSONObject(it)
            UsercentricsServiceConsent(item.getString("templateId"), item.getBoolean("status"))
        }
        return UsercentricsReadyStatus(false, consents)
    }
}
