/*
 * Coroutine block run for each ProfileViewState emission, which asks the LinkRouter to refresh its
 * toolbar.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarRefreshCollector extends bo.i_2 implements Function2 {
    public final LinkRouter fragment;

    public ToolbarRefreshCollector(LinkRouter linkRouter, Zn.c_2 continuation) {
        super(2, continuation);
        this.fragment = linkRouter;
    }

    @Override
    public final Zn.c_2 create(Object obj, Zn.c_2 continuation) {
        // The emitted state is dropped here, so the refresh never depends on its content. Each
        // call yields a new instance sharing the same fragment.
        return new ToolbarRefreshCollector(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ToolbarRefreshCollector) create((ProfileViewState) obj, (Zn.c_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ao.a_2 coroutineSingletons = ao.a_2.COROUTINE_SUSPENDED;
        g6.l.Y(obj);
        // Every emitted profile state refreshes the toolbar.
        this.fragment.refreshToolbar();
        return Unit.INSTANCE;
    }
}
