/*
 * Coroutine step that reacts to an account API result. On success it posts a one-time message into
 * the view model's UI state, on an error it does nothing, and any other result type counts as
 * impossible. invoke builds a fresh handler holding the result through create and runs it at once
 * with Unit.
 */
package app.account2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import app.action.SingleUseHolder;
import app.api.ApiError;
import app.api.ApiResult;
import app.api.ApiSuccess;
import app.helpers2.AppUtils;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final AccountDetailsViewModel viewModel;

    public LoadStateHandler(AccountDetailsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance for each call keeps every result separate, because result is a mutable
        // field.
        LoadStateHandler handler = new LoadStateHandler(this.viewModel, continuation);
        handler.result = obj;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadStateHandler) create((ApiResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ApiResult user = (ApiResult) result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Runs before the result is examined, on the value that invokeSuspend was resumed with.
        ResultKt.throwOnFailure(obj);
        if (user instanceof ApiSuccess) {
            MutableStateFlow mutableStateFlow = this.viewModel.uiState;
            AccountDetailsViewModel viewModel = this.viewModel;

            Object obj2;

            // Retry until the state update is applied atomically
            do {
                // Each retry reads the current state again, so the copy is built from the latest
                // fields and not from an old snapshot.
                obj2 = mutableStateFlow.getValue();

            } while (!mutableStateFlow.compareAndSet(obj2, AccountDetailsViewState.copy(
                    (AccountDetailsViewState) obj2, null, 0, null, false, null,
                    new SingleUseHolder(viewModel.stringHelper.getString(2131953603)), 31)));
        } else if (!(user instanceof ApiError)) {
            // Reached only for an ApiResult that is neither ApiSuccess nor ApiError.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
