/*
 * Stand-in (media extractor internals): reads the sections of one transport-stream table; initTrack
 * creates its output track, writeSample takes one section.
 */
package sections

import bytes.ByteReader
import output.OutputSink
import timing.TimeOffsetTracker
import tracks.ModuleRenderer

interface SectionReader {
    fun writeSample(data: ByteReader)
    fun initTrack(adjuster: TimeOffsetTracker, output: OutputSink, idGenerator: ModuleRenderer)
}
