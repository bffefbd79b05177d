/* Bridge (media3): a load's event info (LoadEventInfo). */
package source

typealias LoadInfo = androidx.media3.exoplayer.source.LoadEventInfo
