/*
 * Bridge (media3): a timeline period.
 */
package playback

typealias Period = androidx.media3.common.Timeline.Period
