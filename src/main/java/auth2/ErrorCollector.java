/*
 * Reacts to one ApiResult from AuthViewModel: on ApiSuccess it calls analyticsRepository.onSuccess
 * and then AuthViewModel.initialize; on ApiError it places the error text, wrapped in a
 * SingleUseHolder, into the state flow. Each emission gets a fresh instance from create, holding
 * the value in event, which invoke starts immediately with Unit.
 */
package auth2;

import Mp.F0_2;

import app.action.SingleUseHolder;
import app.helpers2.AppUtils;
import app.api.ApiError;
import app.api.ApiResult;
import app.api.ApiSuccess;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorCollector extends bo.SuspendLambda implements Function2 {
    public Object event;
    public final AuthViewModel viewModel;

    public ErrorCollector(AuthViewModel authViewModel, Zn.Continuation continuation) {
        super(2, continuation);
        this.viewModel = authViewModel;
    }

    @Override
    public final Zn.Continuation create(Object value, Zn.Continuation continuation) {
        ErrorCollector errorCollector = new ErrorCollector(this.viewModel, continuation);
        errorCollector.event = value;
        return errorCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ErrorCollector) create((ApiResult) value, (Zn.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ApiResult apiResult = (ApiResult) this.event;
        AuthViewModel authViewModel = this.viewModel;
        AppUtils.throwIfFailure(result);
        if (apiResult instanceof ApiSuccess) {
            // Analytics is reported before initialize runs, so an exception inside initialize
            // still leaves the success recorded.
            authViewModel.analyticsRepository.onSuccess();
            AuthViewModel.initialize(authViewModel);
        } else if (apiResult instanceof ApiError) {
            F0_2 stateFlow = authViewModel.stateFlow;
            // The loop keeps rebuilding the update from a fresh read until j returns true.
            while (true) {
                Object value = stateFlow.getValue();
                ViewState viewState = (ViewState) value;
                // Example: a throwable built without a message shows the fixed string resource
                // instead of null.
                String message = ((ApiError) apiResult).throwable.getMessage();
                if (stateFlow.j(value, ViewState.copy$default(viewState, false, false, null, null, null, 0, null, new SingleUseHolder(message == null ? authViewModel.stringHelper.getString(2131952600) : message), 254))) {
                    break;
                }
            }
        } else {
            throw new Vn.o_2(0);
        }
        return Unit.INSTANCE;
    }
}
