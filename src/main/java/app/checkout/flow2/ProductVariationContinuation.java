/*
 * Saved frame for PlpModuleDataLoader.filterVisibleModules. Its fields hold the locals that method
 * carries across suspensions: the info config, an iterator and a collection of items, the variant
 * selection, the variation config, the customers and logic group, the product and its states, the
 * module config and several integer counters.
 */
package app.checkout.flow2;

import com.dorravex.model.api.product.Product;
import com.dorravex.model.api.product.ProductVariationConfig;
import com.dorravex.model.config.Customer;
import com.dorravex.model.config.InfoConfig;
import com.dorravex.model.config.ModuleConfig;
import com.dorravex.model.shared.LogicGroup;
import com.dorravex.model.shared.product.ProductState;

import java.util.Collection;
import java.util.Iterator;

import pages.ProductPageType;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProductVariationContinuation extends ContinuationImpl {
    public final PlpModuleDataLoader owner;
    public InfoConfig infoConfig;
    public Iterator iterator;
    public ProductPageType variantSelection;
    public ProductVariationConfig variationConfig;
    public int retries;
    public ProductState updatedState;
    public LogicGroup logicGroup;
    public Customer customer;
    public Customer updatedCustomer;
    public Product product;
    public ProductState productState;
    public Collection items;
    public ModuleConfig moduleConfig;
    public int itemIndex;
    public int stepIndex;
    public int pageIndex;
    public int total;
    public int count;
    public Object result;
    public int label;

    public ProductVariationContinuation(PlpModuleDataLoader plpModuleDataLoader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = plpModuleDataLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // On resume the result is stored and the sign bit is ORed into label, leaving the other
        // bits as they were; filterVisibleModules is then called again with null arguments and
        // this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.filterVisibleModules(null, null, this);
    }
}
