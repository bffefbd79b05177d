/*
 * Coroutine body that combines a list and a HashMap and, when the list is present, pushes a
 * ScreenStateLambda update keyed by $key and $tag into the HomeViewModel. invoke builds a fresh
 * instance per call, stores the list and map on it and runs invokeSuspend; the third argument is
 * never used.
 */
package app.home;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import app.helpers2.AppUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.navigation.ScreenStateLambda;
import app.tracking.ChangeTracker;

public final class ListMapContinuation extends SuspendLambda implements ChangeTracker {
    public List items;
    public HashMap map;
    public final String $key;
    public final String $tag;
    public final HomeViewModel this$0;

    public ListMapContinuation(HomeViewModel viewModel, String key, String tag, Continuation completion) {
        // Arity 4 matches the four parameters taken by invoke.
        super(4, completion);
        this.this$0 = viewModel;
        this.$key = key;
        this.$tag = tag;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object completion) {
        List list = (List)first;
        HashMap values = (HashMap)second;
        Continuation continuation = (Continuation)completion;
        String key = this.$key;
        String tag = this.$tag;
        ListMapContinuation next = new ListMapContinuation(this.this$0, key, tag, continuation);
        next.items = list;
        next.map = values;
        // Running on the new instance keeps concurrent emissions from sharing the items and map
        // fields.
        return next.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        List items = this.items;
        HashMap values = this.map;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwIfFailure(outcome);
        Unit result;
        // A null list skips the update and returns null instead of Unit, while a null map is
        // passed through unchanged.
        if (items != null) {
            HomeViewModel.update(this.this$0, new ScreenStateLambda(this.$key, this.$tag, items, this.this$0, values, 1));
            result = Unit.INSTANCE;
        } else {
            result = null;
        }

        return result;
    }
}
