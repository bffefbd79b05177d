/*
 * Lazy reader of one AccountFragment argument, chosen by kind. Kind 0 gives the tab bar item id as
 * an Integer or null; any other kind gives the navigation bar flag as a Boolean, defaulting to
 * true.
 */
package app.account;

import android.os.BaseBundle;

import kotlin.jvm.functions.Function0;

public final class FragmentArgumentProvider implements Function0 {
    public final int kind;
    public final AccountFragment fragment;

    public FragmentArgumentProvider(AccountFragment fragment, int n) {
        this.kind = n;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                final BaseBundle arguments = fragment.getArguments();
                final Object value = null;
                Object value2;
                if (arguments != null) {
                    value2 = arguments.get("BUNDLE_TAB_BAR_ITEM_ID");
                }
                else {
                    value2 = null;
                }
                // A value of another type is treated as absent, so a String "3" stored under this
                // key yields null, not 3.
                if (!(value2 instanceof Integer)) {
                    value2 = null;
                }
                Object value3;
                if ((value3 = (Integer)value2) == null) {
                    value3 = value;
                }
                return value3;
            }
            default: {
                final BaseBundle arguments2 = fragment.getArguments();
                Object value4;
                if (arguments2 != null) {
                    value4 = arguments2.get("show_navigation_bar");
                }
                else {
                    value4 = null;
                }
                if (!(value4 instanceof Boolean)) {
                    value4 = null;
                }
                Object value5;
                // A missing bundle, a missing key and a non-Boolean value all yield true, so the
                // result is false only when false is stored explicitly.
                if ((value5 = (Boolean)value4) == null) {
                    value5 = true;
                }
                return value5;
            }
        }
    }
}
