/*
 * Resumes a suspended BasketViewModel.pollCheckoutStatus call: it stores the result, sets the sign
 * bit of label to mark the resumption, and calls the view model's method again with itself as the
 * continuation.
 */
package app.basket;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for BasketViewModel.pollCheckoutStatus
public final class ViewModelContinuation extends ContinuationImpl {
    public BasketViewModel L$0;
    public int label;
    public Object result;

    public final BasketViewModel viewModel;

    public ViewModelContinuation(BasketViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return viewModel.pollCheckoutStatus(null, this);
    }
}
