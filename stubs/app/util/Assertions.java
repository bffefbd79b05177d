/* Bridge (old ExoPlayer 2.x Assertions, as the embedded app/media/source copy uses it): hands on to media3's Assertions. */
package app.util;

public final class Assertions {
    private Assertions() {
    }

    public static void checkArgument(boolean expression) {
        androidx.media3.common.util.Assertions.checkArgument(expression);
    }
}
