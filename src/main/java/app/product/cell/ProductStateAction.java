/*
 * Binds one product state to a one-argument callback so it can be fired later as a no-argument
 * action, such as a click handler. The variant changes behaviour in only three cases. Variants 20
 * and 21 skip the call when the state is null, and 22 hands over the state's product URL string
 * instead of the state. Every other value, including any outside 0 to 27, passes the state itself.
 * The two constructors store the same fields and differ only in argument order.
 */
package app.product.cell;

import com.dorravex.model.shared.product.ProductState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProductStateAction implements Function0 {
    // Selects how the product state is handed to the callback.
    public final int variant;
    public final ProductState state;
    public final Function1 callback;

    /**
     * State-first argument order; the variant is stored as given and alone decides the branch
     * taken in invoke.
     */
    public ProductStateAction(final ProductState state, final Function1 function1, final int i) {
        variant = i;
        this.state = state;
        this.callback = function1;
    }

    /**
     * Callback-first argument order, with the same effect as the other constructor.
     */
    public ProductStateAction(final Function1 callback, final ProductState state, final int i) {
        variant = i;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 19 and 23 to 27 behave exactly like the default: the callback receives the
        // state, null included.
        switch (this.variant) {
            case 18: {
                callback.invoke(this.state);
                return Unit.INSTANCE;
            }
            case 17: {
                callback.invoke(this.state);
                return Unit.INSTANCE;
            }
            case 16: {
                callback.invoke(this.state);
                return Unit.INSTANCE;
            }
            case 15: {
                callback.invoke(this.state);
                return Unit.INSTANCE;
            }
            case 14: {
                callback.invoke(this.state);
                return Unit.INSTANCE;
            }
            case 13: {
                callback.invoke(this.state);
                return Unit.INSTANCE;
            }
            case 12: {
                callback.invoke(this.state);
                return Unit.INSTANCE;
            }
            case 11: {
                callback.invoke(this.state);
                return Unit.INSTANCE;
            }
            case 10: {
                callback.invoke(this.state);
                return Unit.INSTANCE;
            }
            case 9: {
                callback.invoke(this.state);
                return Unit.INSTANCE;
            }
            case 8: {
                callback.invoke(this.state);
                return Unit.INSTANCE;
            }
            case 7: {
                callback.invoke(this.state);
                return Unit.INSTANCE;
            }
            case 6: {
                callback.invoke(this.state);
                return Unit.INSTANCE;
            }
            case 5: {
                callback.invoke(this.state);
                return Unit.INSTANCE;
            }
            case 4: {
                callback.invoke(this.state);
                return Unit.INSTANCE;
            }
            case 3: {
                callback.invoke(this.state);
                return Unit.INSTANCE;
            }
            case 2: {
                callback.invoke(this.state);
                return Unit.INSTANCE;
            }
            case 1: {
                callback.invoke(this.state);
                return Unit.INSTANCE;
            }
            case 0: {
                callback.invoke(this.state);
                return Unit.INSTANCE;
            }
            case 19: {
                callback.invoke(this.state);
                return Unit.INSTANCE;
            }
            case 20: {
                // The field is copied to a local before the null check; when state is null the
                // callback is never called and Unit is still returned.
                final ProductState state = this.state;
                if (state != null) {
                    callback.invoke(state);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                // Same null guard as variant 20.
                final ProductState state = this.state;
                if (state != null) {
                    callback.invoke(state);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                // The state is dereferenced without a null check, so a null state throws here, and
                // the callback must accept a String rather than a ProductState.
                final String productUrl = this.state.getProductUrl();
                callback.invoke(productUrl);
                return Unit.INSTANCE;
            }
            case 23: {
                callback.invoke(this.state);
                return Unit.INSTANCE;
            }
            case 24: {
                callback.invoke(this.state);
                return Unit.INSTANCE;
            }
            case 25: {
                callback.invoke(this.state);
                return Unit.INSTANCE;
            }
            case 26: {
                callback.invoke(this.state);
                return Unit.INSTANCE;
            }
            case 27: {
                callback.invoke(this.state);
                return Unit.INSTANCE;
            }
            // Reached by any variant not listed above, with the same effect as cases 0 to 19.
            default: {
                callback.invoke(this.state);
                return Unit.INSTANCE;
            }
        }
    }
}
