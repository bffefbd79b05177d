/*
 * Handles one ApiResult emitted to AuthViewModel: a success reports to the analytics repository
 * and then calls AuthViewModel.initialize, while an error writes a one-shot message into the view
 * model's state flow. create copies the emitted value into event, so each emission gets its own
 * instance, and invoke runs it at once with Unit.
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

public final class LoginErrorCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    public final AuthViewModel viewModel;

    public LoginErrorCollector(AuthViewModel authViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = authViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LoginErrorCollector loginErrorCollector = new LoginErrorCollector(this.viewModel, continuation);
        loginErrorCollector.event = value;
        return loginErrorCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((LoginErrorCollector) create((ApiResult) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ApiResult apiResult = (ApiResult) this.event;
        AuthViewModel authViewModel = this.viewModel;
        // The resume value is checked before the event is acted on.
        ResultKt.throwOnFailure(result);
        if (apiResult instanceof ApiSuccess) {
            authViewModel.analyticsRepository.trackLogin();
            AuthViewModel.initialize(authViewModel);
        } else if (apiResult instanceof ApiError) {
            MutableStateFlow stateFlow = authViewModel.stateFlow;
            // The state is re-read and the update rebuilt on every pass, and the loop ends only
            // when compareAndSet returns true for the value just read.
            while (true) {
                Object value = stateFlow.getValue();
                ViewState viewState = (ViewState) value;
                // When the throwable has no message, a fixed string resource is shown instead.
                String message = ((ApiError) apiResult).exception.getMessage();
                if (stateFlow.compareAndSet(value, ViewState.copy$default(viewState, false, false, null, null, null, 0, null, new SingleUseHolder(message == null ? authViewModel.stringHelper.getString(2131952600) : message), 254))) {
                    break;
                }
            }
        } else {
            // Any ApiResult that is neither ApiSuccess nor ApiError ends in a throw.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
