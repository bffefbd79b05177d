/* Stand-in (old ExoPlayer 2.x SeekMap.SeekPoints under its R8 name, as the embedded Ogg extractor in media/ogg uses it; media3 keeps these internal or lays them out differently). Written from those callers, with only the members they use. */
package Uj;

public final class l {
    public final o_2 first;
    public final o_2 second;

    public l(o_2 first, o_2 second) {
        this.first = first;
        this.second = second;
    }
}
