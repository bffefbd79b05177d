/*
 * Coroutine body that refreshes the product view state after a product value arrives. A value that
 * is not an s and holds a non-null Product is mapped into a new product state, together with the
 * cart item matching the variant id, and written into the view model's state flow. The write is
 * retried until j accepts it, and each retry starts again from the flow's latest value.
 */
package app.filter;

import kotlinx.coroutines.flow.MutableStateFlow;

import coroutines.ResultBoxes;
import kotlin.Result.Failure;
import kotlin.Result;

import cart.CartRepository;
import app.product.mapping.ProductStateMapper;

import com.dorravex.model.api.product.Product;
import com.dorravex.model.shared.cart.CartItemEntity;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CartItemUpdateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object product;
    public final String variantId;
    public final ProductDetailViewModel viewModel;

    public CartItemUpdateCoroutine(ProductDetailViewModel productDetailViewModel, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = productDetailViewModel;
        this.variantId = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        CartItemUpdateCoroutine cartItemUpdateCoroutine = new CartItemUpdateCoroutine(this.viewModel, this.variantId, continuation);
        // Unwraps the t_2 argument and keeps its raw value a in product for invokeSuspend to read.
        cartItemUpdateCoroutine.product = ResultBoxes.unbox(obj);
        return cartItemUpdateCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Rewraps the incoming value in a fresh t_2 so that create can unwrap it again.
        return ((CartItemUpdateCoroutine) create(ResultBoxes.box(ResultBoxes.unbox(obj)), (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = this.product;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Result.Companion resultCompanion = Result.Companion;
        // A value of type s, or a null product, leaves the state untouched.
        if (!(obj2 instanceof Failure)) {
            Product product = (Product) obj2;
            if (product != null) {
                ProductDetailViewModel productDetailViewModel = this.viewModel;
                MutableStateFlow mutableStateFlow = productDetailViewModel.stateFlow;
                CartItemEntity cartItemEntity = null;
                // Retries until the state flow accepts the updated state.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    ProductViewState productViewState = (ProductViewState) value;
                    ProductDetailViewModel productDetailViewModel2 = productDetailViewModel;
                    ProductStateMapper productStateMapper = productDetailViewModel2.getProductStateMapper();
                    String str = this.variantId;
                    // With a null variantId no cart lookup runs and cartItemEntity stays null;
                    // otherwise findCartItem runs again on every retry.
                    if (str != null) {
                        cartItemEntity = ((CartRepository) productDetailViewModel2.getCartRepository()).findCartItem(product.getId(), str);
                    }
                    // Under Kotlin's default-argument mask, 504 sets bits 3 to 8, so product,
                    // false and cartItemEntity are used as given and the later arguments take
                    // their defaults. The mask 6 sets bits 1 and 2, so copy replaces only the
                    // first field with the new product state and keeps the next two. If j returns
                    // false, the loop re-reads the flow and rebuilds the state.
                    if (mutableStateFlow.compareAndSet(value, ProductViewState.copy$default(productViewState, ProductStateMapper.createProductState$default(productStateMapper, product, false, cartItemEntity, null, null, 504), null, null, 6))) {
                        break;
                    }
                    productDetailViewModel = productDetailViewModel2;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
