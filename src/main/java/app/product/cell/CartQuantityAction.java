/*
 * Wraps a quantity-change callback with the product state and cart item it applies to, as a
 * no-argument action that asks for the item's quantity one higher or one lower. The action only
 * reports the new number through the callback. It keeps no count of its own and reads the item's
 * current quantity each time it runs.
 */
package app.product.cell;

import com.dorravex.model.shared.cart.CartItemEntity;
import com.dorravex.model.shared.product.ProductState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CartQuantityAction implements Function0 {
    public final Function2 onQuantityChange;
    public final CartItemEntity item;
    public final ProductState state;
    // Even variants decrease the quantity by one, odd variants increase it.
    public final int variant;

    public CartQuantityAction(final Function2 function2, final ProductState productState, final CartItemEntity cartItemEntity, final int i) {
        variant = i;
        this.onQuantityChange = function2;
        this.state = productState;
        this.item = cartItemEntity;
    }

    @Override
    public final Object invoke() {
        // Variants 1 and 3 step up; 2 and every other value, including 0, step down.
        switch (this.variant) {
            case 3: {
                final Unit result = renderCartQuantityStep$lambda$0(this.onQuantityChange, this.state, this.item);
                return result;
            }
            case 2: {
                final Unit result = renderCartQuantityStep$lambda$1(this.onQuantityChange, this.state, this.item);
                return result;
            }
            case 1: {
                final Unit result = renderCartQuantityStep$lambda$0(this.onQuantityChange, this.state, this.item);
                return result;
            }
            default: {
                final Unit result = renderCartQuantityStep$lambda$1(this.onQuantityChange, this.state, this.item);
                return result;
            }
        }
    }

    private static final Unit renderCartQuantityStep$lambda$0(final Function2 function2, final ProductState state, final CartItemEntity item) {
        // No bound is applied: a quantity of 2 sends (state, 3) to the callback.
        final Integer value = item.getQuantity() + 1;
        function2.invoke(state, value);
        return Unit.INSTANCE;
    }

    private static final Unit renderCartQuantityStep$lambda$1(final Function2 function2, final ProductState state, final CartItemEntity item) {
        final Function2 function3 = function2;
        // Nor here: a quantity of 0 sends (state, -1), so this action enforces no floor at zero.
        final Integer value = item.getQuantity() - 1;
        function3.invoke(state, value);
        return Unit.INSTANCE;
    }
}
