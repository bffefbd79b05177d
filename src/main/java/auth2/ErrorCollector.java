/*
 * Reacts to one ApiResult from AuthViewModel: on ApiSuccess it calls analyticsRepository.trackLogin
 * and then AuthViewModel.initialize; on ApiError it places the error text, wrapped in a
 * SingleUseHolder, into the state flow. Each emission gets a fresh instance from create, holding
 * the value in event, which invoke starts immediately with Unit.
 */
package auth2;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.action.SingleUseHolder;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.api.ApiError;
import app.api.ApiResult;
import app.api.ApiSuccess;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    public final AuthViewModel viewModel;

    public ErrorCollector(AuthViewModel authViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = authViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ErrorCollector errorCollector = new ErrorCollector(this.viewModel, continuation);
        errorCollector.event = value;
        return errorCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ErrorCollector) create((ApiResult) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ApiResult apiResult = (ApiResult) this.event;
        AuthViewModel authViewModel = this.viewModel;
        ResultKt.throwOnFailure(result);
        if (apiResult instanceof ApiSuccess) {
            // Analytics is reported before initialize runs, so an exception inside initialize
            // still leaves the success recorded.
            authViewModel.analyticsRepository.trackLogin();
            AuthViewModel.initialize(authViewModel);
        } else if (apiResult instanceof ApiError) {
            MutableStateFlow stateFlow = authViewModel.stateFlow;
            // The loop keeps rebuilding the update from a fresh read until compareAndSet returns true.
            while (true) {
                Object value = stateFlow.getValue();
                ViewState viewState = (ViewState) value;
                // Example: a throwable built without a message shows the fixed string resource
                // instead of null.
                String message = ((ApiError) apiResult).exception.getMessage();
                if (stateFlow.compareAndSet(value, ViewState.copy$default(viewState, false, false, null, null, null, 0, null, new SingleUseHolder(message == null ? authViewModel.stringHelper.getString(2131952600) : message), 254))) {
                    break;
                }
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
