/* Bridge (media3): a group of cues (CueGroup). */
package captions

typealias CaptionGroup = androidx.media3.common.text.CueGroup
