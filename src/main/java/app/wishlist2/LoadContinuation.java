/*
 * Keeps the resumed result and the state label for WishlistPagingSource.load, and calls load again
 * with itself when resumed.
 */
package app.wishlist2;

/**
 * Continuation state for {@link WishlistPagingSource#load}.
 */
public final class LoadContinuation
extends bo.c_2 {
    public Object result;
    public int label;
    public final WishlistPagingSource owner;

    public LoadContinuation(WishlistPagingSource wishlistPagingSource, bo.c_2 continuation) {
        this.owner = wishlistPagingSource;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the top bit of label before calling load again with a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
