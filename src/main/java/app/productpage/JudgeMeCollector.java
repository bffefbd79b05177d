/*
 * Applies each JudgeMe ApiResult to ProductDetailViewModel. A success with data updates the state
 * through JudgeMeDataUpdater and passes the response to hideReviewsRequiredModules. An ApiError
 * calls that method with null, and any other ApiResult type throws Vn.o_2.
 */
package app.productpage;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.api.ApiError;
import app.api.ApiResult;
import app.api.ApiSuccess;
import app.page.JudgeMeDataUpdater;
import com.dorravex.model.api.product.JudgeMeResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class JudgeMeCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final ProductDetailViewModel viewModel;

    public JudgeMeCollector(ProductDetailViewModel viewModel2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        JudgeMeCollector productDetailViewModel$observeJudgeMeData$1$1 = new JudgeMeCollector(this.viewModel, continuation);
        // The ApiResult is stored as given; invoke creates a new instance per result and runs it
        // immediately.
        productDetailViewModel$observeJudgeMeData$1$1.result = obj;
        return productDetailViewModel$observeJudgeMeData$1$1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((JudgeMeCollector) create(((ApiResult) obj), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ApiResult apiResult = (ApiResult) this.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (apiResult instanceof ApiSuccess) {
            ApiSuccess apiResponse = (ApiSuccess) apiResult;
            // A success whose data is null changes nothing: neither the state nor the review
            // modules are touched.
            if (((JudgeMeResponse) apiResponse.value) != null) {
                viewModel.updateState(new JudgeMeDataUpdater((JudgeMeResponse) apiResponse.value, 1));
                // Runs after the state update, with the same response object.
                viewModel.hideReviewsRequiredModules((JudgeMeResponse) apiResponse.value);
            }
            return Unit.INSTANCE;
        } else if (!(apiResult instanceof ApiError)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        // An error still triggers the module step, with null as the response.
        viewModel.hideReviewsRequiredModules(null);
        return Unit.INSTANCE;
    }
}
