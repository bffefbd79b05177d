/* Stand-in (old ExoPlayer 2.x Util, as the embedded app/media/source copy uses it; media3's API differs). Written from its callers in app/media/source, with only the members they use. */
package app.util;

public final class Util {
    private Util() {
    }

    /** value limited to min..max. */
    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
