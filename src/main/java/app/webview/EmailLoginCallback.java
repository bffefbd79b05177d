/*
 * Handles the result of an email login request inside a coroutine. create stores the ApiResult
 * passed to invoke, and invokeSuspend checks it once and passes either the response's data or null
 * to SessionViewModel.onEmailLoginResult. The body never suspends, so it always returns Unit.
 */
package app.webview;

import app.helpers2.AppUtils;

import com.dorravex.model.api.login.EmailLoginData;
import com.dorravex.model.api.login.EmailLoginResponse;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.api.ApiError;
import app.api.ApiResult;
import app.api.ApiSuccess;

import runtime.IllegalBranchError;

import timber.log.Timber;

public final class EmailLoginCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;
    public final SessionViewModel loginHost;

    public EmailLoginCallback(SessionViewModel sessionViewModel, Continuation continuation) {
        super(2, continuation);
        this.loginHost = sessionViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EmailLoginCallback callback = new EmailLoginCallback(this.loginHost, continuation);
        // The argument is kept in a field because invokeSuspend receives only the resume value,
        // not the result it has to handle.
        callback.input = obj;
        return callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmailLoginCallback) create((ApiResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ApiResult apiResult = (ApiResult) this.input;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure; invoke starts the body with Unit, so a normal
        // start passes this check.
        AppUtils.throwOnFailure(obj);
        if (apiResult instanceof ApiSuccess) {
            EmailLoginResponse emailLoginResponse = (EmailLoginResponse) ((ApiSuccess) apiResult).value;
            // A success with a null body still reaches the view model, as null data, just like an
            // error does.
            EmailLoginData data = emailLoginResponse != null ? emailLoginResponse.getData() : null;
            SessionViewModel sessionViewModel = this.loginHost;
            SessionViewModel.onEmailLoginResult(sessionViewModel, data);
        } else {
            // Only ApiSuccess and ApiError are handled; any other ApiResult subtype throws here.
            if (!(apiResult instanceof ApiError)) {
                throw new IllegalBranchError(0);
            }
            Timber.Forest.d(((ApiError) apiResult).exception);
            SessionViewModel sessionViewModel2 = this.loginHost;
            // The error itself is only logged, so the host gets the same null it would get from a
            // success with an empty body.
            SessionViewModel.onEmailLoginResult(sessionViewModel2, null);
        }
        return Unit.INSTANCE;
    }
}
