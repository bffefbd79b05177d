/*
 * A singleton app.theme.factory.ThemeFactory hands out (one of its kinds 9 to 13). Only INSTANCE is
 * used anywhere and nothing in the tree tells what the object held, so it is written as a bare
 * singleton (a guess; no behaviour).
 */
package app.theme.defaults;

public final class ThemeDefaultsV {
    public static final ThemeDefaultsV INSTANCE = new ThemeDefaultsV();

    private ThemeDefaultsV() {
    }
}
