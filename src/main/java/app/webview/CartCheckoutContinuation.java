/*
 * Holds the suspended locals of CheckoutCollector.collect (the view model, a ShopifyWebCart and
 * iteration state) so that method can pause and resume at suspension points. invokeSuspend is the
 * entry point on resume.
 */
package app.webview;

import app.wishlist.CheckoutCollector;

import com.dorravex.model.shared.ShopifyWebCart;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class CartCheckoutContinuation extends ContinuationImpl {
    public SessionViewModel viewModel;
    public ShopifyWebCart this_$iv;
    public Collection items;
    public Iterator iterator;
    public Collection remaining;
    public int count;
    public int index;
    public int step;
    public Object result;
    public int label;
    public final CheckoutCollector this$0;

    public CartCheckoutContinuation(CheckoutCollector checkoutCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = checkoutCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the resume value or failure so that collect can read it after it restarts from the
        // saved state in this object.
        this.result = obj;
        // flags the call as a resumption for the state machine
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
