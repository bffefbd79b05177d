/*
 * The media3 timeline under the name the tree's start-up task imports.
 */
package timeline

typealias MediaTimeline = androidx.media3.common.Timeline
