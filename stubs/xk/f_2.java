/*
 * Bridge (old ExoPlayer 2.x FlacStreamInfo (the STREAMINFO block of an Ogg FLAC header packet) under
 * its R8 name, as the embedded Ogg extractor in media/ogg uses it): media3's FlacStreamMetadata
 * parses the block, 17 bytes into the packet; the fields the callers read are taken from it.
 */
package xk;

import androidx.media3.extractor.FlacStreamMetadata;

public final class f_2 {
    /** Sample rate. */
    public final int a;
    /** Channels. */
    public final int b;
    /** Bits per sample. */
    public final int c;
    /** Total samples. */
    public final long d;

    public f_2(byte[] data) {
        FlacStreamMetadata metadata = new FlacStreamMetadata(data, 17);
        this.a = metadata.sampleRate;
        this.b = metadata.channels;
        this.c = metadata.bitsPerSample;
        this.d = metadata.totalSamples;
    }
}
