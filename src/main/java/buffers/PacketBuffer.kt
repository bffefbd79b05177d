/* media3's byte buffer with a read position, under the name the decompiled seekers use. */
package buffers

typealias PacketBuffer = androidx.media3.common.util.ParsableByteArray
