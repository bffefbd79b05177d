/*
 * View click handler that passes its stored ProductState to a one-argument callback. Both switch
 * branches make the same call, so variant does not change what is published.
 */
package app.checkout.screens;

import android.view.View;

import com.dorravex.model.shared.product.ProductState;

import kotlin.jvm.functions.Function1;

public final class ProductClickListener implements View.OnClickListener {
    public final int variant;
    public final Function1 publishDeltaCallback;
    public final ProductState inbound;

    /**
     * Nothing is checked here; a null callback fails only when the view is clicked.
     */
    public ProductClickListener(Function1 function1, ProductState productState, int variant) {
        this.variant = variant;
        this.publishDeltaCallback = function1;
        this.inbound = productState;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                publishDeltaCallback.invoke(inbound);
                break;
            default:
                publishDeltaCallback.invoke(inbound);
                break;
        }
    }
}
