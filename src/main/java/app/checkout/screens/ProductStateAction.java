/*
 * Zero-argument action that publishes a product state through a stored two-argument callback and
 * chooses the arguments by variant. Variants 1 and 2 pass the whole ProductState with 0, while
 * variant 0 and any other value pass its id and product.
 */
package app.checkout.screens;

import com.dorravex.model.api.product.Product;
import com.dorravex.model.shared.product.ProductState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProductStateAction implements Function0 {
    public final int variant;
    public final Function2 publishDeltaCallback;
    public final ProductState inbound;

    /**
     * The creator chooses variant; any value outside 0 to 2 behaves like 0.
     */
    public ProductStateAction(Function2 function2, ProductState productState, int variant) {
        this.variant = variant;
        this.publishDeltaCallback = function2;
        this.inbound = productState;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                // Reads the id and product from the ProductState on each invoke, so changes made
                // to that state object after construction are seen.
                ProductState productState = this.inbound;
                String id = productState.getId();
                Product product = productState.getProduct();
                publishDeltaCallback.invoke(id, product);
                return Unit.INSTANCE;
            }
            case 1: {
                // Example: with variant 1 the call is publishDeltaCallback(inbound, 0); the
                // callback's return value is discarded and Unit is returned.
                Integer num = 0;
                publishDeltaCallback.invoke(this.inbound, num);
                return Unit.INSTANCE;
            }
            case 2: {
                Integer num = 0;
                publishDeltaCallback.invoke(this.inbound, num);
                return Unit.INSTANCE;
            }
            default: {
                ProductState productState = this.inbound;
                String id = productState.getId();
                Product product = productState.getProduct();
                publishDeltaCallback.invoke(id, product);
                return Unit.INSTANCE;
            }
        }
    }
}
