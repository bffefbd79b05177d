/*
 * Reads one optional argument from VariationSelectorFragment's bundle, chosen by variant. Variant
 * 0 gives PRODUCT_ID, 1 gives PRODUCT_QUANTITY_OVERRIDE and any other value gives
 * CART_LINE_ATTRIBUTES. A missing bundle, a missing key or a value of the wrong type all yield
 * null.
 */
package app.product.ui2;

import android.os.BaseBundle;

import kotlin.jvm.functions.Function0;

public final class ProductArgsProvider implements Function0 {
    public final int variant;
    public final VariationSelectorFragment fragment;
    public ProductArgsProvider(VariationSelectorFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                BaseBundle arguments = this.fragment.getArguments();
                Object value = null;
                if (arguments != null) {
                    // Uses the untyped get so a value of any stored type comes back and is
                    // type-checked below, rather than being cast directly.
                    value = arguments.get("PRODUCT_ID");
                }

                Object result = null;
                String productId = (String)(value instanceof String ? value : null);
                if (productId != null) {
                    result = productId;
                }
                return result;
            }
            case 1: {
                BaseBundle arguments = this.fragment.getArguments();
                Object value = null;
                if (arguments != null) {
                    value = arguments.get("PRODUCT_QUANTITY_OVERRIDE");
                }

                Object result = null;
                // Only a boxed Integer passes; a quantity stored as a String such as "2", or as a
                // Long, yields null.
                Integer quantity = value instanceof Integer ? (Integer)value : null;
                if (quantity != null) {
                    result = quantity;
                }

                return result;
            }
            default: {
                BaseBundle arguments = this.fragment.getArguments();
                Object value = null;
                if (arguments != null) {
                    value = arguments.get("CART_LINE_ATTRIBUTES");
                }

                Object result = null;
                // Same check as for PRODUCT_ID: any non-String value becomes null.
                String attributes = (String)(value instanceof String ? value : null);
                if (attributes != null) {
                    result = attributes;
                }
                return result;
            }
        }
    }
}
