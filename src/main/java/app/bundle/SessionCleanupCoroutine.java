/*
 * Coroutine body holding a possibly null E0.v_2 session. invoke builds a copy through create with
 * the new continuation and runs invokeSuspend on it. invokeSuspend passes the session to the
 * static E0.v_2.b, or does nothing when it is null.
 */
package app.bundle;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SessionCleanupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusRequester session;

    public SessionCleanupCoroutine(FocusRequester session, Continuation continuation) {
        super(2, continuation);
        this.session = session;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SessionCleanupCoroutine(this.session, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SessionCleanupCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        FocusRequester sessionHandle = this.session;
        // A null session returns Unit at once without calling E0.v_2.b.
        if (sessionHandle == null) {
            return Unit.INSTANCE;
        }
        FocusRequests.requestFocus(sessionHandle);
        return Unit.INSTANCE;
    }
}
