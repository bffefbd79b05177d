/*
 * Stand-in (MoEngage SDK, no registry serves it): the analytics session of a user and the traffic
 * source (campaign parameters of the link or referrer) that started it, as the app's JSON helpers
 * read and write them.
 */
package usersession

/** Where a session came from: the UTM-style campaign fields and any further [extras]. */
data class TrafficSource(
    var source: String?,
    var medium: String?,
    var campaignName: String?,
    var campaignId: String?,
    var content: String?,
    var term: String?,
    var sourceUrl: String?,
    var extras: MutableMap<String, String>,
)

/** One session: its id, start time, the [source] that started it and the last interaction time. */
data class UserSession(
    val sessionId: String,
    val startTime: String,
    var source: TrafficSource?,
    var lastInteractionTime: Long,
)
