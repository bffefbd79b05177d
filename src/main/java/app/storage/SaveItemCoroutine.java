/*
 * Runs one repository save as a two-argument suspend lambda whose first argument must be a
 * CustomerApi. create copies the captured repository, key, data type and map into a new instance
 * bound to the given continuation. invoke runs that copy's body at once and returns whatever
 * saveItem returns.
 */
package app.storage;

import app.coroutine5.CustomerApi;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.helpers2.AppUtils;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SaveItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Declared as Object but always assigned from the Map constructor argument, so the casts back
     * to Map in create and invokeSuspend hold.
     */
    public final Object $data;
    public final String $dataType;
    public final String $key;
    public final ItemRepository $repository;

    public SaveItemCoroutine(ItemRepository itemRepository, String key, String dataType, Map<String, ? extends Object> map, Continuation continuation) {
        super(2, continuation);
        this.$repository = itemRepository;
        this.$key = key;
        this.$dataType = dataType;
        this.$data = map;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveItemCoroutine(this.$repository, this.$key, this.$dataType, (Map) this.$data, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveItemCoroutine) create((CustomerApi) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is checked before the save, so saveItem runs only after this call
        // returns.
        AppUtils.throwIfFailure(obj);
        return this.$repository.saveItem(this.$key, this.$dataType, (Map) this.$data);
    }
}
