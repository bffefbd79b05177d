/*
 * Reads one argument from the WebViewFragment's argument bundle, chosen by the index given at
 * construction, so one class can back several lazy values. Indexes 0 to 2 are optional: a missing
 * bundle, a missing key or a value of the wrong type gives null. Index 3 to 7, and any other
 * value, read required Booleans and throw IllegalArgumentException naming the key when the value
 * is absent or not a Boolean. The bundle is read again on every invoke.
 */
package app.webview;

import android.os.BaseBundle;

import kotlin.jvm.functions.Function0;

public final class ArgumentReader implements Function0 {
    /**
     * Selects the bundle key: 0 to 7 map to the cases below in order, and every other value,
     * including negatives, falls through to SHOW_LOADER.
     */
    public final int index;
    public final WebViewFragment webViewFragment;

    public ArgumentReader(WebViewFragment webViewFragment, int i) {
        this.index = i;
        this.webViewFragment = webViewFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                BaseBundle arguments = this.webViewFragment.getArguments();
                // An absent key gives null, and the instanceof check also turns a non-String value
                // into null instead of causing a cast error.
                Object value = arguments != null ? arguments.get("WEB_URL") : null;
                return value instanceof String ? (String) value : null;
            case 1:
                BaseBundle arguments2 = this.webViewFragment.getArguments();
                Object value2 = arguments2 != null ? arguments2.get("TITLE_OVERRIDE_EXTRA") : null;
                return value2 instanceof String ? (String) value2 : null;
            case 2:
                BaseBundle arguments3 = this.webViewFragment.getArguments();
                Object value3 = arguments3 != null ? arguments3.get("BUNDLE_TAB_BAR_ITEM_ID") : null;
                // Only an Integer passes, so a Long stored under this key, for example, also gives
                // null.
                return value3 instanceof Integer ? (Integer) value3 : null;
            case 3:
                BaseBundle arguments4 = this.webViewFragment.getArguments();
                Object value4 = arguments4 != null ? arguments4.get("RUN_FORMATTING_RULES_EXTRA") : null;
                // A stored false is returned as false; only an absent or non-Boolean value reaches
                // the throw.
                Boolean bool = value4 instanceof Boolean ? (Boolean) value4 : null;
                if (bool != null) {
                    return bool;
                }
                // The exception message is the key name, which tells the caller which required
                // flag was not passed.
                throw new IllegalArgumentException("RUN_FORMATTING_RULES_EXTRA");
            case 4:
                BaseBundle arguments5 = this.webViewFragment.getArguments();
                Object value5 = arguments5 != null ? arguments5.get("DO_NOT_GO_TO_CHROME_EXTRA") : null;
                Boolean bool2 = value5 instanceof Boolean ? (Boolean) value5 : null;
                if (bool2 != null) {
                    return bool2;
                }
                throw new IllegalArgumentException("DO_NOT_GO_TO_CHROME_EXTRA");
            case 5:
                BaseBundle arguments6 = this.webViewFragment.getArguments();
                Object value6 = arguments6 != null ? arguments6.get("SHOULD_HIDE_BACK_BUTTON") : null;
                Boolean bool3 = value6 instanceof Boolean ? (Boolean) value6 : null;
                if (bool3 != null) {
                    return bool3;
                }
                throw new IllegalArgumentException("SHOULD_HIDE_BACK_BUTTON");
            case 6:
                BaseBundle arguments7 = this.webViewFragment.getArguments();
                Object value7 = arguments7 != null ? arguments7.get("SHOULD_HIDE_NAV_BAR") : null;
                Boolean bool4 = value7 instanceof Boolean ? (Boolean) value7 : null;
                if (bool4 != null) {
                    return bool4;
                }
                throw new IllegalArgumentException("SHOULD_HIDE_NAV_BAR");
            case 7:
                BaseBundle arguments8 = this.webViewFragment.getArguments();
                Object value8 = arguments8 != null ? arguments8.get("SHOULD_HIDE_TOP_BAR") : null;
                Boolean bool5 = value8 instanceof Boolean ? (Boolean) value8 : null;
                if (bool5 != null) {
                    return bool5;
                }
                throw new IllegalArgumentException("SHOULD_HIDE_TOP_BAR");
            // The default branch catches every unlisted index, e.g. 8 or -1, so a wrong index
            // reads SHOW_LOADER instead of failing.
            default:
                BaseBundle arguments9 = this.webViewFragment.getArguments();
                Object value9 = arguments9 != null ? arguments9.get("SHOW_LOADER") : null;
                Boolean bool6 = value9 instanceof Boolean ? (Boolean) value9 : null;
                if (bool6 != null) {
                    return bool6;
                }
                throw new IllegalArgumentException("SHOW_LOADER");
        }
    }
}
