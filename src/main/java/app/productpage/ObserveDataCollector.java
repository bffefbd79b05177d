/*
 * Applies each ApiResult of the product-data stream to ProductDetailViewModel. A success becomes a
 * PageDataUpdater, built from the result and the number 2, which is passed to updateState. Every
 * other result is dropped and leaves the state untouched.
 */
package app.productpage;

import app.api.ApiResult;
import app.api.ApiSuccess;
import app.page.PageDataUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ObserveDataCollector extends bo.i_2 implements Function2 {
    public Object result;
    public final ProductDetailViewModel viewModel;

    public ObserveDataCollector(ProductDetailViewModel viewModel2, Zn.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel2;
    }

    @Override
    public final Zn.c_2 create(Object obj, Zn.c_2 continuation) {
        ObserveDataCollector productDetailViewModel$observeProductData$1$1 = new ObserveDataCollector(this.viewModel, continuation);
        // The ApiResult is stored as is, unlike the sync collectors, which unwrap a Vn.t_2 first.
        productDetailViewModel$observeProductData$1$1.result = obj;
        return productDetailViewModel$observeProductData$1$1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a new instance holding the result and runs it at once with Unit.a.
        return ((ObserveDataCollector) create(((ApiResult) obj), (Zn.c_2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ApiResult apiResult = (ApiResult) this.result;
        ao.a_2 coroutineSingletons = ao.a_2.COROUTINE_SUSPENDED;
        g6.l.Y(obj);
        // Non-success results fall through with no update, so the view model keeps its last state.
        if (apiResult instanceof ApiSuccess) {
            final PageDataUpdater updater = new PageDataUpdater(apiResult, 2);
            viewModel.updateState(updater);
        }
        return Unit.a;
    }
}
