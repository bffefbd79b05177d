/*
 * Handles an ApiResult emitted to AuthViewModel: success goes straight to AuthViewModel.initialize
 * with no analytics call, and an error becomes a single-use message in the state flow. create
 * copies the emitted value into event on a new instance, and invoke runs it with Unit.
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

public final class SignupErrorCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    public final AuthViewModel viewModel;

    public SignupErrorCollector(AuthViewModel authViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = authViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SignupErrorCollector signupErrorCollector = new SignupErrorCollector(this.viewModel, continuation);
        signupErrorCollector.event = value;
        return signupErrorCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SignupErrorCollector) create((ApiResult) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ApiResult apiResult = (ApiResult) this.event;
        AuthViewModel authViewModel = this.viewModel;
        // The resume value is checked before the event is handled.
        ResultKt.throwOnFailure(result);
        if (apiResult instanceof ApiSuccess) {
            AuthViewModel.initialize(authViewModel);
        } else if (apiResult instanceof ApiError) {
            MutableStateFlow stateFlow = authViewModel.stateFlow;
            // Each pass reads the current state and builds its copy from that read, and passes
            // repeat until compareAndSet returns true, so the copy always comes from the value read in the
            // same pass.
            while (true) {
                Object value = stateFlow.getValue();
                ViewState viewState = (ViewState) value;
                // Without a throwable message, the fixed string resource is used.
                String message = ((ApiError) apiResult).exception.getMessage();
                if (stateFlow.compareAndSet(value, ViewState.copy$default(viewState, false, false, null, null, null, 0, null, new SingleUseHolder(message == null ? authViewModel.stringHelper.getString(2131952600) : message), 253))) {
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
