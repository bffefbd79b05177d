/* Stand-in (old ExoPlayer 2.x StreamReader.SetupData under its R8 name, as the embedded Ogg extractor in media/ogg uses it; media3 keeps these internal or lays them out differently). Written from those callers, with only the members they use. */
package Vk;

public final class f_2 {
    /** The format the headers give. */
    public Pj.o_2 b;
    /** The seeker the headers give, if any. */
    public Object c;
}
