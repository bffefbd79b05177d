/*
 * Stand-in (Ometria SDK): sends event batches through the API client.
 */
package ometriaservice

import ometriaapi.OmetriaApiClient

class OmetriaService(val client: OmetriaApiClient) {

    fun sendEvents(events: List<Map<String, Any>>): Boolean = client.postEvents(events)
}
