/*
 * Stand-in (Ometria SDK): the send of one event batch, holding the events it carried (null when
 * it carried none).
 */
package ometriaapi

class OmetriaEventsRequest(val events: List<Map<String, Any>>?)
