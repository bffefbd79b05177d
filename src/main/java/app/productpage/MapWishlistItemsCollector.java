/*
 * Turns a list of wishlist items into ProductState values and pushes them to
 * ProductDetailViewModel in one BlogListContent update, together with the stored product id and
 * ProductState. Each list given to invoke gets its own instance from create and is handled in a
 * single pass.
 */
package app.productpage;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.blog.ui.BlogListContent;
import app.product.mapping.ProductStateMapper;
import com.dorravex.model.shared.ProductWishlistItem;
import com.dorravex.model.shared.product.ProductState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MapWishlistItemsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final ProductDetailViewModel viewModel;
    public final String productId;
    public final ProductState state;

    public MapWishlistItemsCollector(ProductDetailViewModel viewModel2, String str, ProductState productState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel2;
        this.productId = str;
        this.state = productState;
    }

    /** Without a continuation, for a caller that hands this collector on: each run is made by create. */
    public MapWishlistItemsCollector(ProductDetailViewModel viewModel2, String str, ProductState productState) {
        this(viewModel2, str, productState, null);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MapWishlistItemsCollector productDetailViewModel$loadFromWishlist$2$1 = new MapWishlistItemsCollector(this.viewModel, this.productId, this.state, continuation);
        productDetailViewModel$loadFromWishlist$2$1.result = obj;
        return productDetailViewModel$loadFromWishlist$2$1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MapWishlistItemsCollector) create(((List) obj), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Iterable<ProductWishlistItem> list = (List) this.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The capacity comes from CollectionsKt.collectionSizeOrDefault, called with the list and 10.
        final ArrayList productStates = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ProductWishlistItem product : list) {
            // Every item is mapped with the wishlist flag true and no cart item, plus null, null
            // and the constant 508, and the list order is kept.
            productStates.add(ProductStateMapper.createProductState$default(this.viewModel.getProductStateMapper(), product.getProduct(), true, null, null, null, 508));
        }
        // An empty list still yields an update, carrying an empty state list.
        final BlogListContent updater = new BlogListContent(productId, (List<ProductState>) productStates, state, 7);
        // There is one updateState call per list, made after the mapping loop.
        this.viewModel.updateState((kotlin.jvm.functions.Function1) updater);
        return Unit.INSTANCE;
    }
}
