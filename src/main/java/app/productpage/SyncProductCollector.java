/*
 * Handles one outcome of a product sync for ProductDetailViewModel. When the held value is not a
 * Vn.s, it is taken as a Product, and a LoadProductCoroutine is started for it with the view model
 * and the ScreenLocation callback. create copies the wrapped value into a fresh instance, and
 * invoke builds that instance and runs it at once, so each call has its own result.
 */
package app.productpage;

import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.analytics.ScreenLocation;
import com.dorravex.model.api.product.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SyncProductCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final ScreenLocation callback;
    public final ProductDetailViewModel viewModel;

    public SyncProductCollector(ProductDetailViewModel viewModel2, ScreenLocation callback2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel2;
        this.callback = callback2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SyncProductCollector productDetailViewModel$syncProductWithServer$1$1 = new SyncProductCollector(this.viewModel, this.callback, continuation);
        // Only the inner field a of the Vn.t_2 is kept, so invokeSuspend tests the bare value
        // rather than the wrapper.
        productDetailViewModel$syncProductWithServer$1$1.result = obj;
        return productDetailViewModel$syncProductWithServer$1$1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument is rewrapped in a new Vn.t_2 before create unwraps it again; the new
        // instance then runs straight away with Unit.a.
        return ((SyncProductCollector) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = this.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A Vn.s value skips the launch entirely, so nothing is loaded and Unit.a is still
        // returned.
        if (obj2 != null) {
            Product product = (Product) obj2;
            ProductDetailViewModel productDetailViewModel2 = this.viewModel;
            kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(productDetailViewModel2);
            // The LoadProductCoroutine is handed to Jp.F_2.B together with a scope taken from the
            // view model and Sp.d_2.b; this collector returns Unit.a right after that call.
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadProductCoroutine(product, productDetailViewModel2, this.callback, null));
        }
        return Unit.INSTANCE;
    }
}
