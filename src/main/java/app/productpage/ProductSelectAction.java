/*
 * Calls onSelect with the stored ProductState; which constructor was used decides whether a null
 * state is filtered out.
 */
package app.productpage;

import com.dorravex.model.shared.product.ProductState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProductSelectAction implements Function0 {
    public final Function1 onSelect;
    public final ProductState state;
    public final int id;

    /**
     * Putting the state first sets id 0, which skips the callback when the state is null.
     */
    public ProductSelectAction(final ProductState state, final Function1 onSelect) {
        this.id = 0;
        this.state = state;
        this.onSelect = onSelect;
    }

    /**
     * Putting the callback first sets id 1, which calls onSelect even with a null state.
     */
    public ProductSelectAction(final Function1 onSelect, final ProductState noRipple2) {
        this.id = 1;
        this.onSelect = onSelect;
        this.state = noRipple2;
    }

    @Override
    public final Object invoke() {
        switch(this.id) {
            case 0:
                ProductState product = this.state;
                if (product != null) {
                    this.onSelect.invoke(product);
                }
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke(this.state);
                return Unit.INSTANCE;
        }
    }
}
