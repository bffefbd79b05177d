/*
 * Builds one of three trackUserAttribute log messages on demand, selected by id, reading the
 * attribute from a shared Ref.ObjectRef.
 */
package app.attribute

import app.core.UserAttribute
import app.userattribute.UserAttributeHandler
import kotlin.jvm.internal.Ref

internal class TrackAttributeLambda(
    handler: UserAttributeHandler,
    private val attribute: Ref.ObjectRef<*>,
    private val id: Int,
) : () -> String {
    /**
     * The element is read only when invoke runs, so the message shows what the reference holds at
     * that moment, not at construction.
     */
    override fun invoke(): String =
        when (id) {
            0 -> "Core_UserAttributeHandler trackUserAttribute() : Will try to sync attribute to server, attribute: ${attribute.element}"
            // Id 1 casts the element to UserAttribute to get its name, so a null or
            // non-UserAttribute element makes invoke throw.
            1 -> StringBuilder("Core_UserAttributeHandler Not supported data-type for attribute name: ")
                .append((attribute.element as UserAttribute).name).append(
                ". Supported data types: String, Int, Long, Double, Float, Boolean, Date, IntArray, FloatArray, DoubleArray, ShortArray , LongArray, Array<Int>, Array<String>, Array<Short>, Array<Float>, Array<Double>, Array<Long>GeoLocation, Location, JSONObject and JSONArray",
            ).toString()
            else -> "Core_UserAttributeHandler trackUserAttribute() User attribute blacklisted. ${attribute.element}"
        }
}
