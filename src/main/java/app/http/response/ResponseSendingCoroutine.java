/*
 * Suspend lambda that reads the HTTP response from a connection through CartUiState.readResponse
 * and hands the result to a ButtonLambdaA callback. invoke makes a fresh copy through create with
 * the given continuation and runs it at once with Unit. The body never suspends and always returns
 * Unit.
 */
package app.http.response;

import app.storage.ButtonLambdaA;
import app.storage.ChatLambdaPair;

import app.coroutine5.h_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;


import java.net.HttpURLConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResponseSendingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ButtonLambdaA $callback;
    public final CartUiState $request;
    public final HttpURLConnection $urlConnection;

    public ResponseSendingCoroutine(ButtonLambdaA callback, CartUiState request, HttpURLConnection urlConnection, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$callback = callback;
        this.$request = request;
        this.$urlConnection = urlConnection;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Copies the three captured values into a new instance, so each run gets its own
        // continuation while sharing the same connection and callback.
        return new ResponseSendingCoroutine(this.$callback, this.$request, this.$urlConnection, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ResponseSendingCoroutine) create((h_2) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        CartUiState cartUiState = this.$request;
        HttpURLConnection httpURLConnection = this.$urlConnection;
        // readResponse is static, so this call only makes a null request fail with
        // NullPointerException before the connection is read.
        cartUiState.getClass();
        ChatLambdaPair response = CartUiState.readResponse(httpURLConnection);
        this.$callback.invoke(response);
        return Unit.INSTANCE;
    }
}
