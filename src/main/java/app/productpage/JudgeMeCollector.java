/*
 * Applies each JudgeMe ApiResult to ProductDetailViewModel. A success with data updates the state
 * through JudgeMeDataUpdater and passes the response to hideReviewsRequiredModules. An ApiError
 * calls that method with null, and any other ApiResult type throws Vn.o_2.
 */
package app.productpage;

import app.api.ApiError;
import app.api.ApiResult;
import app.api.ApiSuccess;
import app.page.JudgeMeDataUpdater;
import com.dorravex.model.api.product.JudgeMeResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class JudgeMeCollector extends bo.i_2 implements Function2 {
    public Object result;
    public final ProductDetailViewModel viewModel;

    public JudgeMeCollector(ProductDetailViewModel viewModel2, Zn.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel2;
    }

    @Override
    public final Zn.c_2 create(Object obj, Zn.c_2 continuation) {
        JudgeMeCollector productDetailViewModel$observeJudgeMeData$1$1 = new JudgeMeCollector(this.viewModel, continuation);
        // The ApiResult is stored as given; invoke creates a new instance per result and runs it
        // immediately.
        productDetailViewModel$observeJudgeMeData$1$1.result = obj;
        return productDetailViewModel$observeJudgeMeData$1$1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((JudgeMeCollector) create(((ApiResult) obj), (Zn.c_2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ApiResult apiResult = (ApiResult) this.result;
        ao.a_2 coroutineSingletons = ao.a_2.COROUTINE_SUSPENDED;
        g6.l.Y(obj);
        if (apiResult instanceof ApiSuccess) {
            ApiSuccess apiResponse = (ApiSuccess) apiResult;
            // A success whose data is null changes nothing: neither the state nor the review
            // modules are touched.
            if (((JudgeMeResponse) apiResponse.data) != null) {
                viewModel.updateState(new JudgeMeDataUpdater((JudgeMeResponse) apiResponse.data, 1));
                // Runs after the state update, with the same response object.
                ProductDetailViewModel.hideReviewsRequiredModules(viewModel, (JudgeMeResponse) apiResponse.data);
            }
            return Unit.a;
        } else if (!(apiResult instanceof ApiError)) {
            throw new Vn.o_2(0);
        }
        // An error still triggers the module step, with null as the response.
        ProductDetailViewModel.hideReviewsRequiredModules(viewModel, null);
        return Unit.a;
    }
}
