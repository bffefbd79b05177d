/*
 * Coroutine body that reacts to an ApiResult carrying a product list. On success with a list, it
 * wraps the list in a CallbackFlow driven by ListEmitCoroutine and passes that flow to block
 * together with key. create stores the incoming result, and invokeSuspend runs once without
 * suspending.
 */
package app.checkout.flow2;

import app.flow.CallbackFlow;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.api.ApiError;
import app.api.ApiResult;
import app.api.ApiSuccess;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.IllegalBranchError;

import app.helpers2.AppUtils;

public final class ProductCollectionUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function3 block;
    public final String key;
    public Object result;

    public ProductCollectionUpdater(Function3 composableFunction3, String str, Continuation continuation) {
        super(2, continuation);
        this.block = composableFunction3;
        this.key = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProductCollectionUpdater productCollectionUpdater = new ProductCollectionUpdater(this.block, this.key, continuation);
        productCollectionUpdater.result = obj;
        return productCollectionUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProductCollectionUpdater) create((ApiResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ApiResult apiResult = (ApiResult) this.result;
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwIfFailure(obj);
        if (apiResult instanceof ApiSuccess) {
            List list = (List) ((ApiSuccess) apiResult).value;
            // A success whose value is null does nothing; block is called only when there is a
            // list.
            if (list != null) {
                CallbackFlow callbackFlow = new CallbackFlow(new ListEmitCoroutine(list, null));
                // block receives key, the new flow and null as its third argument.
                this.block.invoke(this.key, callbackFlow, null);
            }
        } else if (!(apiResult instanceof ApiError)) {
            throw new IllegalBranchError(0);
        }
        return Unit.INSTANCE;
    }
}
