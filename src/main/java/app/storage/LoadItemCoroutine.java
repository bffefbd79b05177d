/*
 * Runs one repository load as a two-argument suspend lambda whose first argument must be a
 * CustomerApi. invoke uses create to build a fresh instance bound to the given continuation and
 * runs its body at once. The body returns the result of loadItem for the captured key and does not
 * suspend on its own.
 */
package app.storage;

import app.coroutine5.CustomerApi;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.helpers2.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ItemRepository $repository;
    public final String $key;

    public LoadItemCoroutine(ItemRepository itemRepository, String key, Continuation continuation) {
        super(2, continuation);
        this.$repository = itemRepository;
        this.$key = key;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadItemCoroutine(this.$repository, this.$key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast requires the first argument to be a CustomerApi, so any other receiver throws
        // ClassCastException before the body runs.
        return ((LoadItemCoroutine) create((CustomerApi) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is checked first, so loadItem is reached only after this call
        // returns.
        AppUtils.throwIfFailure(obj);
        return this.$repository.loadItem(this.$key);
    }
}
