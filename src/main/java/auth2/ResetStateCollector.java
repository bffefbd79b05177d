/*
 * On every ApiResult emitted to AuthViewModel, rewrites the view model's state with an adjusted
 * copy of itself, ignoring the result's content; create does not keep the emitted value.
 */
package auth2;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.api.ApiResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResetStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuthViewModel viewModel;

    public ResetStateCollector(AuthViewModel authViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = authViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResetStateCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ResetStateCollector) create((ApiResult) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AuthViewModel authViewModel = this.viewModel;
        // The resume value is checked before the state is touched.
        ResultKt.throwOnFailure(result);
        MutableStateFlow stateFlow = authViewModel.stateFlow;
        // The copy is rebuilt from a fresh read on each pass, and the method returns Unit on the
        // first pass where compareAndSet returns true.
        while (true) {
            Object value = stateFlow.getValue();
            if (stateFlow.compareAndSet(value, ViewState.copy$default((ViewState) value, false, false, null, null, null, 0, null, null, 507))) {
                return Unit.INSTANCE;
            }
        }
    }
}
