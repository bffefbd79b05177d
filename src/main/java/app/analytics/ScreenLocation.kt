/*
 * Records where an analytics event happened: a required TrackingSource screen plus optional
 * product, collection and order ids, all encoded through ScreenLocationSerializer.
 */
package app.analytics

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = ScreenLocationSerializer::class)
data class ScreenLocation(
    val screen: TrackingSource,
    val productId: String? = null,
    val collectionId: String? = null,
    val orderId: String? = null
) {
    /**
     * The array positions match the descriptor indices 0 to 3, and the serializer reads slot 0
     * with !!, so that slot must stay non-null.
     */
    companion object {
        /** Serializers of the fields; the string fields need none of their own. */
        val childSerializers: Array<KSerializer<*>?> =
            arrayOf(TrackingSource.serializer(), null, null, null)
    }
}
