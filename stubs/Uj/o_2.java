/* Stand-in (old ExoPlayer 2.x SeekPoint under its R8 name, as the embedded Ogg extractor in media/ogg uses it; media3 keeps these internal or lays them out differently). Written from those callers, with only the members they use. */
package Uj;

public final class o_2 {
    public final long timeUs;
    public final long position;

    public o_2(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
