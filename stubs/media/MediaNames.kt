/*
 * Bridge (media3): a media period id and the load data of a media-source event, under the names
 * DispatchRunnable imports.
 */
package media

typealias MediaPeriodId = androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
typealias MediaLoadData = androidx.media3.exoplayer.source.MediaLoadData
