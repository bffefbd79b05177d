/*
 * Stand-in name (media3): a reader of transport-stream sections, as the decompiled helpers name it.
 */
package ts

typealias SectionPayloadReader = androidx.media3.extractor.ts.SectionPayloadReader
