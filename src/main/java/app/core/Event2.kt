/*
 * Holds a named event with JSON attributes; construction builds the event JSON, stamps the current
 * time and derives the interactive flag from that JSON.
 */
package app.core

import evaluator.Commute
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import org.json.JSONObject
import payload.EventJson
import serializers.JsonObjectSerializer

@Serializable
@SerialName("com.moengage.core.internal.model.Event")
class Event2(
    val name: String,
    @Serializable(with = JsonObjectSerializer::class) val attributes: JSONObject,
) {
	@Transient
	val json: String = EventJson.build(name, attributes).toString()

	val time: Long = System.currentTimeMillis()

	/**
	 * Reads json, so it must stay declared after json; Kotlin runs property initializers in
	 * declaration order.
	 */
	val isInteractiveEvent: Boolean = Commute(22).isInteractive(json)

	override fun toString(): String {
		return "Event{" +
				"name='" + name + '\'' +
				", attributes=" + attributes +
				", isInteractiveEvent="+isInteractiveEvent +
				'}';
	}
}
