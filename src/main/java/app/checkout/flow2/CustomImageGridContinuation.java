/*
 * Saved frame for PlpModuleDataLoader.emitCustomImageGrids, holding the product state, iterator,
 * grid, module config, counters and action that the method needs across suspensions.
 */
package app.checkout.flow2;

import com.dorravex.model.config.ModuleConfig;
import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.vlayout.VCustomImageGrid;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CustomImageGridContinuation extends ContinuationImpl {
    public final PlpModuleDataLoader owner;
    public ProductState productState;
    public Iterator iterator;
    public VCustomImageGrid gridModel;
    public ModuleConfig moduleConfig;
    public int count;
    public int index;
    public Function2 action;
    public Object result;
    public int label;

    public CustomImageGridContinuation(PlpModuleDataLoader plpModuleDataLoader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = plpModuleDataLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Resuming keeps the result, sets label's sign bit without touching its other bits, and
        // re-enters emitCustomImageGrids with nulls and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emitCustomImageGrids(null, null, null, this);
    }
}
