/*
 * Holds one store location with its coordinates and stock quantity.
 */
package app.compose.lambdas

data class LocationWithStock(
	val locationId: String,
	val locationName: String?,
	val latitude: Double?,
	val longitude: Double?,
	val metafieldKey: String?,
	val variationId: String?,
	val quantity: Int?
)
