/*
 * Coroutine block run per ProfileViewState emission, asking the AccountFragmentV3 to refresh its
 * toolbar.
 */
package app.account;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarRefreshCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountFragmentV3 fragment;

    public ToolbarRefreshCollector(AccountFragmentV3 linkRouter, Continuation continuation) {
        super(2, continuation);
        this.fragment = linkRouter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The emitted state is dropped here, so the refresh never depends on its content. Each
        // call yields a new instance sharing the same fragment.
        return new ToolbarRefreshCollector(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ToolbarRefreshCollector) create((ProfileViewState) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Every emitted profile state refreshes the toolbar.
        this.fragment.refreshToolbar();
        return Unit.INSTANCE;
    }
}
