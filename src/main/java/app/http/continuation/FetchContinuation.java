/*
 * Holds the saved state of a suspended LocationFetcher.fetch call and calls fetch again with
 * itself when resumed.
 */
package app.http.continuation;

import coroutines.ResultBoxes;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public LocationFetcher L$0;
    public Object result;
    public int label;
    public final LocationFetcher this$0;

    public FetchContinuation(LocationFetcher locationFetcher, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = locationFetcher;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the sign bit before fetch is re-entered with null arguments and this object; for
        // example, label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        Object fetched = this.this$0.fetchLocation(null, null, null, false, this);
        return fetched == CoroutineSingletons.COROUTINE_SUSPENDED ? fetched : ResultBoxes.box(fetched);
    }
}
