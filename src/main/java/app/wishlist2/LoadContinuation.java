/*
 * Keeps the resumed result and the state label for WishlistPagingSource.load, and calls load again
 * with itself when resumed.
 */
package app.wishlist2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Continuation state for {@link WishlistPagingSource#load}.
 */
public final class LoadContinuation
extends ContinuationImpl {
    public Object result;
    public int label;
    public final WishlistPagingSource owner;

    public LoadContinuation(WishlistPagingSource wishlistPagingSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = wishlistPagingSource;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the top bit of label before calling load again with a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
