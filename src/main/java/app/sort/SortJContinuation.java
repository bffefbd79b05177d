/*
 * Continuation for the static ProductCellContent.fetchProducts: it stores the resumed value and a
 * step label, then calls fetchProducts again with the owner, null arguments and itself.
 */
package app.sort;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import productlist.ProductListRequestType;

import app.filters.model.FilterResult;
import paging.PagedProductsHelpers;

public final class SortJContinuation extends ContinuationImpl {

    /**
     * mapper, filter and value hold state kept across a suspension; this class never writes them.
     */
    public ProductListRequestType mapper;

    public FilterResult filter;

    public paging.PageCursor value;
    public Object result;

    public int label;

    public final PagedProductsHelpers owner;

    public SortJContinuation(PagedProductsHelpers productCellContent, ContinuationImpl continuation) {
        super(continuation);
        this.owner = productCellContent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call for the state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getPagedProducts(null, null, null, this);
    }
}
