/*
 * Stand-in (Ometria SDK): the API client. There is no Ometria server here, so a sent batch is
 * accepted and kept in sentBatches.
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
}
