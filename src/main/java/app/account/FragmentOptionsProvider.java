/*
 * Lazy reader of one AccountFragmentV3 argument, chosen by kind. Kind 0 returns the navigation bar flag,
 * defaulting to true when it is absent or not a Boolean; any other kind returns the required
 * toolbar type string.
 */
package app.account;

import android.os.BaseBundle;

import kotlin.jvm.functions.Function0;

public final class FragmentOptionsProvider implements Function0 {
    public final int kind;
    public final AccountFragmentV3 fragment;

    public FragmentOptionsProvider(AccountFragmentV3 linkRouter, int n) {
        this.kind = n;
        this.fragment = linkRouter;
    }

    @Override
    public final Object invoke() {
        Object value = null;
        switch (kind) {
            case 0: {
                final BaseBundle arguments = fragment.getArguments();
                Object value2;
                if (arguments != null) {
                    value2 = arguments.get("show_navigation_bar");
                }
                else {
                    value2 = null;
                }
                // A non-Boolean value, such as the String "false", counts as absent and gives
                // true.
                if (!(value2 instanceof Boolean)) {
                    value2 = null;
                }
                Object value3;
                if ((value3 = (Boolean)value2) == null) {
                    value3 = true;
                }
                return value3;
            }
            default: {
                final BaseBundle arguments2 = fragment.getArguments();
                Object value4;
                if (arguments2 != null) {
                    value4 = arguments2.get("BUNDLE_TOOLBAR_TYPE");
                }
                else {
                    value4 = null;
                }
                if (!(value4 instanceof String)) {
                    value4 = null;
                }
                if ((value4 = (String)value4) == null) {
                    value4 = value;
                }
                // The toolbar type has no default. A missing bundle, a missing key or a non-String
                // value throws IllegalArgumentException with the key as its message, so callers
                // must set it before this runs.
                if (value4 == null) {
                    throw new IllegalArgumentException("BUNDLE_TOOLBAR_TYPE");
                }
                return value4;
            }
        }
    }
}
