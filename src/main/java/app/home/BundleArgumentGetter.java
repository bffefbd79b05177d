/*
 * Lazily reads one of three arguments from the HomeFragment's bundle, chosen by id. Id 0 yields
 * the homepage payload string and id 1 the tab bar item id; each is null when the bundle is absent
 * or the value has another type. Any other id reads the secondary-homepage flag, which is
 * required.
 */
package app.home;

import android.os.BaseBundle;

import kotlin.jvm.functions.Function0;

public final class BundleArgumentGetter implements Function0 {
    public final int id;
    public final HomeFragment fragment;

    public BundleArgumentGetter(HomeFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                BaseBundle arguments = this.fragment.getArguments();
                String fallback = null;
                Object value;
                if (arguments != null) {
                    value = arguments.get("BUNDLE_HOMEPAGE_PAYLOAD");
                } else {
                    value = null;
                }

                // A value of the wrong type is treated as missing instead of raising a
                // ClassCastException.
                String payload = (String)(!(value instanceof String) ? null : value);
                return payload != null ? payload : fallback;
            }
            case 1: {
                BaseBundle arguments = this.fragment.getArguments();
                Integer fallback = null;
                Object value;
                if (arguments != null) {
                    value = arguments.get("BUNDLE_TAB_BAR_ITEM_ID");
                } else {
                    value = null;
                }

                // For example, a tab id stored as a Long is not an Integer and comes back as null.
                Integer tabBarItemId = (Integer)(!(value instanceof Integer) ? null : value);
                return tabBarItemId != null ? tabBarItemId : fallback;
            }
            default: {
                BaseBundle arguments = this.fragment.getArguments();
                Boolean result = null;
                Object value;
                if (arguments != null) {
                    value = arguments.get("BUNDLE_IS_SECONDARY_HOMEPAGE");
                } else {
                    value = null;
                }

                Boolean isSecondary = (Boolean)(!(value instanceof Boolean) ? null : value);
                if (isSecondary != null) {
                    result = isSecondary;
                }

                // A missing or non-Boolean flag throws IllegalArgumentException naming the key,
                // and so does a null bundle.
                if (result == null) {
                    throw new IllegalArgumentException("BUNDLE_IS_SECONDARY_HOMEPAGE");
                }

                return result;
            }
        }
    }
}
