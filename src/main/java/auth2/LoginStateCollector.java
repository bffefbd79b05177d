/*
 * Turns one ApiResult emitted to AuthViewModel into a one-shot message in its state flow: a
 * success shows a fixed string resource and an error shows the throwable's message. Unlike the
 * other collectors here, success neither reports analytics nor calls initialize. create stores
 * each emitted value in event on a fresh instance, and invoke runs it with Unit.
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

public final class LoginStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    public final AuthViewModel viewModel;

    public LoginStateCollector(AuthViewModel authViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = authViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LoginStateCollector loginStateCollector = new LoginStateCollector(this.viewModel, continuation);
        loginStateCollector.event = value;
        return loginStateCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((LoginStateCollector) create((ApiResult) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ApiResult apiResult = (ApiResult) this.event;
        AuthViewModel authViewModel = this.viewModel;
        // The resume value is checked before either branch touches the state.
        ResultKt.throwOnFailure(result);
        if (apiResult instanceof ApiSuccess) {
            MutableStateFlow stateFlow = authViewModel.stateFlow;
            // Retry loop: the current state is read, a copy carrying the message is built from it,
            // and the pass repeats until compareAndSet returns true for that same value.
            while (true) {
                Object value = stateFlow.getValue();
                ViewState viewState = (ViewState) value;
                if (stateFlow.compareAndSet(value, ViewState.copy$default(viewState, false, false, null, null, null, 0, null, new SingleUseHolder(viewModel.stringHelper.getString(2131953603)), 255))) {
                    break;
                }
            }
        } else if (apiResult instanceof ApiError) {
            // viewModel and authViewModel hold the same object, so both branches write the same
            // flow.
            MutableStateFlow stateFlow2 = viewModel.stateFlow;
            while (true) {
                Object value2 = stateFlow2.getValue();
                ViewState viewState2 = (ViewState) value2;
                // A null message falls back to a fixed string resource.
                String message = ((ApiError) apiResult).exception.getMessage();
                if (stateFlow2.compareAndSet(value2, ViewState.copy$default(viewState2, false, false, null, null, null, 0, null, new SingleUseHolder(message == null ? viewModel.stringHelper.getString(2131952600) : message), 255))) {
                    break;
                }
            }
        } else {
            // Only ApiSuccess and ApiError are handled; any other result throws.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
