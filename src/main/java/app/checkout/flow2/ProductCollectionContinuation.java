/*
 * Saved frame for PlpModuleDataLoader.emitProductRecommendations, holding the current product,
 * iterator, block and index across suspensions.
 */
package app.checkout.flow2;

import com.dorravex.model.api.product.Product;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function3;

public final class ProductCollectionContinuation extends ContinuationImpl {
    public final PlpModuleDataLoader owner;
    public Product product;
    public Iterator iterator;
    public Function3 block;
    public int index;
    public Object result;
    public int label;

    public ProductCollectionContinuation(PlpModuleDataLoader plpModuleDataLoader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = plpModuleDataLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Resuming keeps the result and sets label's sign bit before re-entering
        // emitProductRecommendations with nulls and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emitProductRecommendations(null, null, null, this);
    }
}
