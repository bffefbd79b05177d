/*
 * Holds the suspended locals of ProductVariantCollector.collect (view model, collections, iterator
 * and counters) so that method can stop at a suspension point and later resume where it left off.
 * invokeSuspend is the entry point on resume.
 */
package app.webview;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class LoginStateContinuation extends ContinuationImpl {
    public SessionViewModel viewModel;
    public Collection items;
    public Iterator iterator;
    public Collection remaining;
    public int count;
    public int index;
    public int step;
    public Object result;
    public int label;
    public final ProductVariantCollector this$0;

    public LoginStateContinuation(ProductVariantCollector productVariantCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = productVariantCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saved so that collect can read the value or exception delivered when the coroutine
        // resumes.
        this.result = obj;
        // flags the call as a resumption for the state machine
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadVariants(null, this);
    }
}
