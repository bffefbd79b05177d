/*
 * Coroutine body that starts a product fetch. When it runs, it launches a FetchProductLambda
 * carrying the product and variant ids into the view model's scope, then finishes at once without
 * waiting for the fetch.
 */
package app.filter;

import kotlinx.coroutines.CoroutineScope;
import Jp.F_2;
import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.g0;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductLaunchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final String productId;
    public final String variantId;
    public final ProductDetailViewModel viewModel;

    public ProductLaunchCoroutine(kotlin.coroutines.Continuation continuation, String str, String str2, ProductDetailViewModel productDetailViewModel) {
        super(2, continuation);
        this.viewModel = productDetailViewModel;
        this.productId = str;
        this.variantId = str2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Copies the captured ids and view model into a fresh instance bound to the new
        // continuation; the first argument is not used.
        return new ProductLaunchCoroutine(continuation, this.productId, this.variantId, this.viewModel);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance and runs its body immediately, with Unit as the resume
        // value.
        return ((ProductLaunchCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ProductDetailViewModel productDetailViewModel = this.viewModel;
        productDetailViewModel.getClass();
        CoroutineScope viewModelScope = g0.i(productDetailViewModel);
        kotlinx.coroutines.CoroutineDispatcher dispatcherHolder = Dispatchers.getIO();
        // The launched block receives its own copies of the ids and the view model; this body does
        // not wait for it and returns Unit.
        F_2.B(viewModelScope, kotlinx.coroutines.Dispatchers.getIO(), null, new FetchProductLambda(null, this.productId, this.variantId, productDetailViewModel), 2);
        return Unit.INSTANCE;
    }
}
