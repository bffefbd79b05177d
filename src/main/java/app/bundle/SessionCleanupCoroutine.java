/*
 * Coroutine body holding a possibly null E0.v_2 session. invoke builds a copy through create with
 * the new continuation and runs invokeSuspend on it. invokeSuspend passes the session to the
 * static E0.v_2.b, or does nothing when it is null.
 */
package app.bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SessionCleanupCoroutine extends bo.i_2 implements Function2 {
    public final E0.v_2 session;

    public SessionCleanupCoroutine(E0.v_2 session, Zn.c_2 continuation) {
        super(2, continuation);
        this.session = session;
    }

    @Override
    public final Zn.c_2 create(Object obj, Zn.c_2 continuation) {
        return new SessionCleanupCoroutine(this.session, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SessionCleanupCoroutine) create((Jp.C_2) coroutineScope, (Zn.c_2) continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        g6.l.Y(obj);
        E0.v_2 sessionHandle = this.session;
        // A null session returns Unit at once without calling E0.v_2.b.
        if (sessionHandle == null) {
            return Unit.a;
        }
        E0.v_2.b(sessionHandle);
        return Unit.a;
    }
}
