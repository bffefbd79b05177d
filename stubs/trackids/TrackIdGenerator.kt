/*
 * Stand-in name (media3): hands out track ids to transport-stream readers.
 */
package trackids

typealias TrackIdGenerator = androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator
