/* Java name of the theme colour parsing (app.ui.helpers2.UiHelpers.parseColorOrDefault) that app.ui.compose2.IconLambda reads. */
package colors;

public final class ColorUtils {
    private ColorUtils() {
    }

    /** The colour string's ARGB value, or defaultColor when it is missing or not a colour. */
    public static int parseColorOrDefault(int defaultColor, String color) {
        return app.ui.helpers2.UiHelpers.parseColorOrDefault(defaultColor, color);
    }
}
