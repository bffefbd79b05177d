/* Stand-in (old ExoPlayer 2.x SeekMap under its R8 name, as the embedded Ogg extractor in media/ogg uses it; media3 keeps these internal or lays them out differently). Written from those callers, with only the members they use. */
package Uj;

public interface n_2 {
    /** isSeekable. */
    boolean d();

    /** getDurationUs. */
    long g();

    /** getSeekPoints. */
    l b(long timeUs);
}
