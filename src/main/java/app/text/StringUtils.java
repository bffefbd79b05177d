/*
 * An R8 outline of the generated toString bodies (app.viewoptions.SharedInitialViewOptions): appends
 * the last boolean value and the closing character to the builder and returns the built string.
 */
package app.text;

public final class StringUtils {
    private StringUtils() {
    }

    public static String appendBooleanAndClose(StringBuilder builder, boolean value, char close) {
        return builder.append(value).append(close).toString();
    }
}
