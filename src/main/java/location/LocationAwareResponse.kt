/*
 * Pairs a response payload with the user's location and a flag for a changed language etag.
 */
package location

import com.usercentrics.sdk.v2.location.data.UsercentricsLocation

data class LocationAwareResponse<R>(val data: R, val location: UsercentricsLocation, val languageEtagChanged: Boolean)
