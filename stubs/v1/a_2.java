/* Stand-in (old ExoPlayer 2.x outlined string concatenation under its R8 name, as the embedded Ogg extractor in media/ogg uses it; media3 keeps these internal or lays them out differently). Written from those callers, with only the members they use. */
package v1;

public final class a_2 {
    private a_2() {
    }

    /** prefix followed by value. */
    public static String a(long value, String prefix) {
        return prefix + value;
    }
}
