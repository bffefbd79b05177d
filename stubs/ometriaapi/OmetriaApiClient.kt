/*
 * Stand-in (Ometria SDK): the API client. There is no Ometria server here, so a sent batch is
 * accepted and kept in sentBatches; a batch given up after a failed send is kept in droppedBatches.
 */
package ometriaapi

import ometria.OmetriaConfig

class OmetriaApiClient(val config: OmetriaConfig?) {

    val sentBatches: MutableList<List<Map<String, Any>>> = mutableListOf()

    /** Returns whether the batch was accepted; it is refused while no API token is configured. */
    fun postEvents(events: List<Map<String, Any>>): Boolean {
        if (config == null || config.apiToken.isEmpty()) return false
        sentBatches.add(events)
        return true
    }

    /** Status codes of a failed send whose batch is sent again (the caller adds 429, too many requests). */
    val retryCodes: IntRange = 500..599

    /** Batches given up after a failed send. */
    val droppedBatches: MutableList<List<Map<String, Any>>> = mutableListOf()

    /** Sends a batch again after a failed send; returns whether it was accepted. */
    suspend fun retryEvents(events: List<Map<String, Any>>): Boolean = postEvents(events)

    /** Gives a batch up after a failed send; retried tells whether it had been sent again before. */
    suspend fun dropEvents(events: List<Map<String, Any>>?, retried: Boolean) {
        if (events == null) return
        droppedBatches.add(events)
        if (retried) ometrialogging.OmetriaLogger.error("OmetriaSDK Network", "Events dropped after a retry", null)
    }
}
