/*
 * Applies each ApiResult of the product-data stream to ProductDetailViewModel. A success becomes a
 * PageDataUpdater, built from the result and the number 2, which is passed to updateState. Every
 * other result is dropped and leaves the state untouched.
 */
package app.productpage;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.api.ApiResult;
import app.api.ApiSuccess;
import app.page.PageDataUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ObserveDataCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final ProductDetailViewModel viewModel;

    public ObserveDataCollector(ProductDetailViewModel viewModel2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ObserveDataCollector productDetailViewModel$observeProductData$1$1 = new ObserveDataCollector(this.viewModel, continuation);
        // The ApiResult is stored as is, unlike the sync collectors, which unwrap a Vn.t_2 first.
        productDetailViewModel$observeProductData$1$1.result = obj;
        return productDetailViewModel$observeProductData$1$1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a new instance holding the result and runs it at once with Unit.a.
        return ((ObserveDataCollector) create(((ApiResult) obj), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ApiResult apiResult = (ApiResult) this.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Non-success results fall through with no update, so the view model keeps its last state.
        if (apiResult instanceof ApiSuccess) {
            final PageDataUpdater updater = new PageDataUpdater(apiResult, 2);
            viewModel.updateData(updater);
        }
        return Unit.INSTANCE;
    }
}
