/*
 * Lazily reads one string argument from a ProductFragment's bundle: kind 0 reads PRODUCT_ID and
 * any other kind reads VARIATION_ID.
 */
package app.filter;

import android.os.BaseBundle;

import kotlin.jvm.functions.Function0;

public final class ArgumentStringReader implements Function0 {
    public final int kind;

    public final ProductFragment fragment;

    public ArgumentStringReader(ProductFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        String str = null;
        switch (this.kind) {
            case 0:
                BaseBundle arguments = this.fragment.getArguments();
                // A missing bundle or a missing key gives null.
                Object obj = arguments != null ? arguments.get("PRODUCT_ID") : null;
                // Values that are not strings, such as a number stored under the key, are dropped,
                // so the cast below cannot fail.
                if (!(obj instanceof String)) {
                    obj = null;
                }
                String str2 = (String) obj;
                // str is always null here, so the result is the string argument or null.
                return str2 == null ? str : str2;
            default:
                BaseBundle arguments2 = this.fragment.getArguments();
                Object obj2 = arguments2 != null ? arguments2.get("VARIATION_ID") : null;
                if (!(obj2 instanceof String)) {
                    obj2 = null;
                }
                String str3 = (String) obj2;
                return str3 == null ? str : str3;
        }
    }
}
