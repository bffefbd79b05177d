/*
 * The id picks the key: 0 reads productId, 1 reads productHandle, and any other value reads
 * CART_LINE_ATTRIBUTES from the fragment's arguments bundle.
 */
package app.productpage;

import android.os.BaseBundle;

import kotlin.jvm.functions.Function0;

/**
 * Reads a String argument of the fragment, or null when it is absent or not a String.
 */
public final class ArgumentReader implements Function0 {
    public final int id;
    public final ProductFragment fragment;

    public ArgumentReader(final ProductFragment fragment, final int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch(this.id) {
            case 0:
                BaseBundle args = this.fragment.getArguments();
                String productId = null;
                // When there is no arguments bundle, the result is null and the key is never
                // looked up.
                Object argProductId = args != null ? args.get("productId") : null;
                // A non-String value, such as an Integer 5 stored under productId, becomes null
                // instead of failing the cast.
                productId = (String) (!(argProductId instanceof String) ? null : argProductId);
                return productId != null ? productId : null;
            case 1:
                BaseBundle bundle = this.fragment.getArguments();
                String productHandle = null;
                Object argProductHandle = bundle != null ? bundle.get("productHandle") : null;
                productHandle = (String) (!(argProductHandle instanceof String) ? null : argProductHandle);
                return productHandle != null ? productHandle : null;
        }
        // Reached for every id other than 0 and 1, so any new key needs its own case above.
        BaseBundle args = this.fragment.getArguments();
        Object attrs = (args != null ? args.get("CART_LINE_ATTRIBUTES") : null);
        attrs = !(attrs instanceof String) ? null : attrs;
        return (String) attrs;
    }
}
