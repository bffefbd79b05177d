/*
 * Stand-in (MoEngage SDK): a point as latitude and longitude, the form a tracked location takes.
 */
package geo

import kotlinx.serialization.Serializable

@Serializable
data class GeoCoordinates(val latitude: Double, val longitude: Double)
