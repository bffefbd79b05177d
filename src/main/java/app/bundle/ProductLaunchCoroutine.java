/*
 * Coroutine body that takes a value wrapped in Vn.t_2, unwraps it into the product field through
 * create, and runs invokeSuspend on that copy. invokeSuspend starts a ProductStateLoader on the
 * owning view model unless the value is a Vn.s instance.
 */
package app.bundle;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.ViewModelKt;

import com.dorravex.model.api.product.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Receives a product result and, when it is a success, launches {@link ProductStateLoader}
 * for that product on the IO dispatcher. Failed results are ignored.
 */
public final class ProductLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Not final because create assigns it after construction. It may hold a Vn.s instance rather
     * than a Product.
     */
    public Object product;
    public final ProductDetailViewModel owner;

    public ProductLaunchCoroutine(ProductDetailViewModel productDetailViewModel,
                                  Continuation continuation) {
        super(2, continuation);
        this.owner = productDetailViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ProductLaunchCoroutine coroutine = new ProductLaunchCoroutine(this.owner, continuation);
        // The wrapper's a field is copied into the new instance, so invokeSuspend sees the
        // unwrapped value.
        coroutine.product = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // invoke unwraps the argument and wraps it in a fresh Vn.t_2 so that create can unwrap it
        // again for the copy.
        Object value = obj;
        Continuation typedContinuation = (Continuation) continuation;
        return ((ProductLaunchCoroutine) create(value, typedContinuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = this.product;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        Result.Companion resultCompanion = Result.Companion;
        if (!ResultValues.isFailure(result)) {
            // The cast to Product happens only on this path. Any other non-Vn.s value here would
            // throw ClassCastException.
            Product product = (Product) ResultValues.valueOf(result);
            ProductDetailViewModel productDetailViewModel = this.owner;
            CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
            // The loader receives the product and the view model, with a null continuation.
            BuildersKt.launch(ViewModelKt.getViewModelScope(productDetailViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ProductStateLoader(product, productDetailViewModel, null));
        }
        return Unit.INSTANCE;
    }
}
