/*
 * Collects campaign attribution fields that callers set, then forwards their current values in one
 * logCampaignDetails call through the repository's analytics helper.
 */
package app.analytics2

import app.analytics3.VennAnalyticsTracker as AnalyticsRepository

class CampaignTracker(private val analyticsRepository: AnalyticsRepository) {
    var source: String? = null
    var medium: String? = null
    var content: String? = null
    var term: String? = null
    var campaign: String? = null

    fun sendCampaignEvent() {
        analyticsRepository.firebase.logCampaignDetails(source, medium, content, term, campaign)
    }
}
