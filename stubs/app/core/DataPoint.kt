/*
 * Stand-in (MoEngage SDK): one stored event: its id, time and JSON details.
 */
package app.core

import org.json.JSONObject

data class DataPoint(val id: Long, val time: Long, val details: JSONObject)
