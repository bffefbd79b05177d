/*
 * Stand-in name (media3): the clock a player and its bandwidth meter read time from.
 */
package clock

typealias Clock = androidx.media3.common.util.Clock
