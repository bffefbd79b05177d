/*
 * Bridge (media3): the player's analytics collector (AnalyticsCollector) under the name the tree
 * uses.
 */
package analytics

typealias PlaybackAnalytics = androidx.media3.exoplayer.analytics.AnalyticsCollector
