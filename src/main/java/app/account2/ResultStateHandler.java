/*
 * Coroutine step that turns an API result into a one-time message on the account details UI state,
 * with one string for success and another for every other outcome. As in LoadStateHandler, invoke
 * creates a fresh handler holding the result and runs it at once with Unit. Each update loops
 * until j returns true for a copy built from the value just read.
 */
package app.account2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import app.action.SingleUseHolder;
import app.api.ApiResult;
import app.api.ApiSuccess;
import app.helpers2.AppUtils;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResultStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final AccountDetailsViewModel viewModel;

    public ResultStateHandler(AccountDetailsViewModel accountDetailsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = accountDetailsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResultStateHandler resultStateHandler = new ResultStateHandler(this.viewModel, continuation);
        resultStateHandler.result = obj;
        return resultStateHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResultStateHandler) create((ApiResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ApiResult user = (ApiResult) result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(obj);
        Object obj2;
        // Unlike LoadStateHandler, there is no error-type check here, so ApiError and any other
        // result both take the else branch.
        if (user instanceof ApiSuccess) {
            MutableStateFlow mutableStateFlow = viewModel.uiState;

            do {
                // The copy keeps the other fields of the state just read and replaces only the
                // message holder.
                obj2 = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(obj2, AccountDetailsViewState.copy(
                    (AccountDetailsViewState) obj2, null, 0, null, false, null,
                    new SingleUseHolder(viewModel.stringHelper.getString(2131951651)), 23)));
        } else {

            // Does the same update as the success branch but with a different string resource, and
            // it retries the same way if the state changed in between.
            MutableStateFlow mutableStateFlow2 = viewModel.uiState;

            do {
                obj2 = mutableStateFlow2.getValue();

            } while (!mutableStateFlow2.compareAndSet(obj2, AccountDetailsViewState.copy(
                    (AccountDetailsViewState) obj2, null, 0, null, false, null,
                    new SingleUseHolder(viewModel.stringHelper.getString(2131952600)), 23)));
        }
        return Unit.INSTANCE;
    }
}
