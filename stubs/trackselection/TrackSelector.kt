/*
 * Stand-in name (media3): the track selector a player is built with.
 */
package trackselection

typealias TrackSelector = androidx.media3.exoplayer.trackselection.TrackSelector
