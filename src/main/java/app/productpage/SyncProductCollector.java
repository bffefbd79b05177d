/*
 * Handles one outcome of a product sync for ProductDetailViewModel. When the held value is not a
 * Vn.s, it is taken as a Product, and a LoadProductCoroutine is started for it with the view model
 * and the ScreenLocation callback. create copies the wrapped value into a fresh instance, and
 * invoke builds that instance and runs it at once, so each call has its own result.
 */
package app.productpage;

import app.analytics.ScreenLocation;
import com.dorravex.model.api.product.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SyncProductCollector extends bo.i_2 implements Function2 {
    public Object result;
    public final ScreenLocation callback;
    public final ProductDetailViewModel viewModel;

    public SyncProductCollector(ProductDetailViewModel viewModel2, ScreenLocation callback2, Zn.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel2;
        this.callback = callback2;
    }

    @Override
    public final Zn.c_2 create(Object obj, Zn.c_2 continuation) {
        SyncProductCollector productDetailViewModel$syncProductWithServer$1$1 = new SyncProductCollector(this.viewModel, this.callback, continuation);
        // Only the inner field a of the Vn.t_2 is kept, so invokeSuspend tests the bare value
        // rather than the wrapper.
        productDetailViewModel$syncProductWithServer$1$1.result = ((Vn.t_2) obj).a;
        return productDetailViewModel$syncProductWithServer$1$1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument is rewrapped in a new Vn.t_2 before create unwraps it again; the new
        // instance then runs straight away with Unit.a.
        return ((SyncProductCollector) create(new Vn.t_2(((Vn.t_2) obj).a), (Zn.c_2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = this.result;
        ao.a_2 coroutineSingletons = ao.a_2.COROUTINE_SUSPENDED;
        g6.l.Y(obj);
        Vn.r_2 companion = Vn.t_2.b;
        // A Vn.s value skips the launch entirely, so nothing is loaded and Unit.a is still
        // returned.
        if (!(obj2 instanceof Vn.s)) {
            Product product = (Product) obj2;
            ProductDetailViewModel productDetailViewModel2 = this.viewModel;
            J2.a_2 scope = androidx.lifecycle.g0.i(productDetailViewModel2);
            // The LoadProductCoroutine is handed to Jp.F_2.B together with a scope taken from the
            // view model and Sp.d_2.b; this collector returns Unit.a right after that call.
            Jp.F_2.B(scope, Sp.d_2.b, null, new LoadProductCoroutine(product, productDetailViewModel2, this.callback, null), 2);
        }
        return Unit.a;
    }
}
