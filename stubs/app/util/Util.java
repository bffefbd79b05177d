/* Bridge (old ExoPlayer 2.x Util, as the embedded app/media/source copy uses it): hands on to media3's Util. */
package app.util;

public final class Util {
    private Util() {
    }

    /** value limited to min..max. */
    public static long constrainValue(long value, long min, long max) {
        return androidx.media3.common.util.Util.constrainValue(value, min, max);
    }
}
