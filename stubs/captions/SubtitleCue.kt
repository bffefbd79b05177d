/*
 * Bridge (media3): one subtitle cue is media3's Cue.
 */
package captions

typealias SubtitleCue = androidx.media3.common.text.Cue
