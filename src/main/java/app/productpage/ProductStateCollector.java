/*
 * Turns one product outcome into a ProductState and passes it to the onState callback. For a
 * non-null Product it takes a variation via CollectionsKt.S, asks the wishlist repository whether
 * the product id is saved, and looks up the matching cart item when the variation has an id. It
 * then combines these through ProductStateMapper. Outcomes that are Vn.s, or a null Product,
 * produce no callback.
 */
package app.productpage;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import cart.CartRepository;
import app.product.mapping.ProductStateMapper;
import app.wishlist.WishlistRepository;
import com.dorravex.model.api.product.Product;
import com.dorravex.model.api.product.ProductVariationConfig;
import com.dorravex.model.shared.cart.CartItemEntity;
import com.dorravex.model.shared.product.ProductState;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final Function1 onState;
    public final ProductDetailViewModel viewModel;

    public ProductStateCollector(ProductDetailViewModel viewModel2, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel2;
        this.onState = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProductStateCollector mapProductToStateAndEmit = new ProductStateCollector(this.viewModel, this.onState, continuation);
        // The inner value a of the Vn.t_2 is stored so invokeSuspend can test it directly.
        mapProductToStateAndEmit.result = obj;
        return mapProductToStateAndEmit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument is rewrapped in a new Vn.t_2, unwrapped again by create, and the fresh
        // instance runs immediately.
        return ((ProductStateCollector) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = this.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (obj2 != null) {
            Product product = (Product) obj2;
            // A null Product ends the step quietly, so onState is not called and no state is
            // emitted.
            if (product != null) {
                ProductVariationConfig productVariationConfig = (ProductVariationConfig) CollectionsKt.first(product.getVariations());
                ProductDetailViewModel productDetailViewModel2 = this.viewModel;
                // The wishlist flag is read through WishlistRepository, so the view model's
                // wishlistRepository must be that type or the cast fails.
                boolean inWishlist = ((WishlistRepository) productDetailViewModel2.getWishlistRepository()).containsProduct(product.getId());
                String variationId = productVariationConfig.getVariationId();
                // With no variation id there is nothing to look up, so cartItem is null. For
                // example, an id of null yields a state with no cart item, while an id of "v1"
                // asks CartRepository for the product id paired with "v1".
                CartItemEntity cartItem = variationId != null ? ((CartRepository) productDetailViewModel2.getCartRepository()).findCartItem(product.getId(), variationId) : null;
                // The mapper receives the product, the wishlist flag and the cart item, with null
                // for the next two arguments and the constant 504 last.
                ProductState createProductState$default = ProductStateMapper.createProductState$default(productDetailViewModel2.getProductStateMapper(), product, inWishlist, cartItem, null, null, 504);
                // Every product that passes the checks gives exactly one onState call.
                this.onState.invoke(createProductState$default);
            }
        }
        return Unit.INSTANCE;
    }
}
