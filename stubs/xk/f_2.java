/* Stand-in (old ExoPlayer 2.x FlacStreamInfo (the STREAMINFO block of an Ogg FLAC header packet) under its R8 name, as the embedded Ogg extractor in media/ogg uses it; media3 keeps these internal or lays them out differently). Written from those callers, with only the members they use. */
package xk;

import androidx.media3.common.util.ParsableBitArray;

public final class f_2 {
    /** Sample rate. */
    public final int a;
    /** Channels. */
    public final int b;
    /** Bits per sample. */
    public final int c;
    /** Total samples. */
    public final long d;

    /** Parses the STREAMINFO that starts 17 bytes into the Ogg FLAC header packet. */
    public f_2(byte[] data) {
        ParsableBitArray bits = new ParsableBitArray(data);
        bits.setPosition(17 * 8);
        bits.readBits(16);
        bits.readBits(16);
        bits.readBits(24);
        bits.readBits(24);
        this.a = bits.readBits(20);
        this.b = bits.readBits(3) + 1;
        this.c = bits.readBits(5) + 1;
        this.d = ((bits.readBits(4) & 0xFL) << 32) | (bits.readBits(32) & 0xFFFFFFFFL);
    }
}
