/*
 * Coroutine step that reacts to an account API result. On success it posts a one-time message into
 * the view model's UI state, on an error it does nothing, and any other result type counts as
 * impossible. invoke builds a fresh handler holding the result through create and runs it at once
 * with Unit.
 */
package app.account2;

import app.action.SingleUseHolder;
import app.api.ApiError;
import app.api.ApiResult;
import app.api.ApiSuccess;
import app.core.IllegalBranchError;
import app.helpers2.AppUtils;

import Mp.F0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadStateHandler extends bo.i_2 implements Function2 {
    public Object result;
    public final AccountDetailsViewModel viewModel;

    public LoadStateHandler(AccountDetailsViewModel viewModel, Zn.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Zn.c_2 create(Object obj, Zn.c_2 continuation) {
        // A new instance for each call keeps every result separate, because result is a mutable
        // field.
        LoadStateHandler handler = new LoadStateHandler(this.viewModel, continuation);
        handler.result = obj;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadStateHandler) create((ApiResult) obj, (Zn.c_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ApiResult user = (ApiResult) result;
        ao.a_2 coroutineSingletons = ao.a_2.COROUTINE_SUSPENDED;

        // Runs before the result is examined, on the value that invokeSuspend was resumed with.
        AppUtils.throwIfFailure(obj);
        if (user instanceof ApiSuccess) {
            F0_2 mutableStateFlow = this.viewModel.uiState;
            AccountDetailsViewModel viewModel = this.viewModel;

            Object obj2;

            // Retry until the state update is applied atomically
            do {
                // Each retry reads the current state again, so the copy is built from the latest
                // fields and not from an old snapshot.
                obj2 = mutableStateFlow.getValue();

            } while (!mutableStateFlow.j(obj2, AccountDetailsViewState.copy(
                    (AccountDetailsViewState) obj2, null, 0, null, false, null,
                    new SingleUseHolder(viewModel.stringHelper.getString(2131953603)), 31)));
        } else if (!(user instanceof ApiError)) {
            // Reached only for an ApiResult that is neither ApiSuccess nor ApiError.
            throw new IllegalBranchError(0);
        }
        return Unit.INSTANCE;
    }
}
