/*
 * Reads one optional value from CategoryProductsFragment's arguments, chosen by kind: 0 returns
 * the PRODUCT_ID String, 1 the PRODUCT_QUANTITY_OVERRIDE Integer, and any other kind the
 * CART_LINE_ATTRIBUTES String.
 */
package app.fragment;

import android.os.BaseBundle;

import kotlin.jvm.functions.Function0;

public final class ArgumentLambda implements Function0 {
    public final int kind;
    public final CategoryProductsFragment fragment;

    public ArgumentLambda(CategoryProductsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        CategoryProductsFragment categoryProductsFragment = this.fragment;
        // Read afresh on each invoke, so a bundle set after this lambda is created is still seen.
        BaseBundle arguments = categoryProductsFragment.getArguments();

        if (kind == 0) {
            Object answer;
            String result = null;
            if (arguments != null)
                answer = arguments.get("PRODUCT_ID");
            else
                answer = null;

            String productId;
            // A missing bundle, a missing key or a value of another type all yield null; for
            // example, a PRODUCT_ID stored as the Integer 42 returns null, not "42".
            if (!(answer instanceof String))
                productId = null;
            else
                productId = (String) answer;

            if (productId != null)
                result = productId;

            return result;
        }

        Object att;

        if (kind == 1) {
            Integer result = null;
            if (arguments != null)
                att = arguments.get("PRODUCT_QUANTITY_OVERRIDE");
            else
                att = null;

            Integer quantity;
            // Only an Integer passes; a quantity stored as a Long, or as a String such as "3", is
            // treated as absent.
            if (!(att instanceof Integer))
                quantity = null;
            else
                quantity = (Integer) att;

            if (quantity != null)
                result = quantity;

            return result;
        }
        String result = null;
        if (arguments != null)
            att = arguments.get("CART_LINE_ATTRIBUTES");
        else
            att = null;

        String attributes;
        if (!(att instanceof String))
            attributes = null;
        else
            attributes = (String) att;

        if (attributes != null)
            result = attributes;

        return result;
    }
}
