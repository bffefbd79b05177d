/* Stand-in (old ExoPlayer 2.x PositionHolder under its R8 name, as the embedded Ogg extractor in media/ogg uses it; media3 keeps these internal or lays them out differently). Written from those callers, with only the members they use. */
package M2;

public final class s {
    /** The byte position the extractor wants to continue from. */
    public long a;
}
