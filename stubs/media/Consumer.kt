/*
 * Stand-in name (media3): a consumer of values (media3's Consumer), as the subtitle cue chunking of
 * app/helpers/AppHelpers.kt hands its cues on.
 */
package media

typealias Consumer<T> = androidx.media3.common.util.Consumer<T>
