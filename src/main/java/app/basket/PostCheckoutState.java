/*
 * Immutable pair recording how a checkout ended, whether it succeeded and whether it was closed,
 * with value equality and hashing over both flags.
 */
package app.basket;

public final class PostCheckoutState {
    public final boolean checkoutSuccessful;
    public final boolean checkoutClosed;

    public PostCheckoutState(boolean checkoutSuccessful, boolean checkoutClosed) {
        this.checkoutSuccessful = checkoutSuccessful;
        this.checkoutClosed = checkoutClosed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PostCheckoutState)) return false;
        PostCheckoutState that = (PostCheckoutState) other;
        if (checkoutSuccessful != that.checkoutSuccessful) return false;
        return checkoutClosed == that.checkoutClosed;
    }

    @Override
    public final int hashCode() {
        // The success hash is multiplied by 31 before the closed hash is added, so the two mixed
        // states hash differently: (true,false) gives 1231*31+1237 and (false,true) gives
        // 1237*31+1231.
        return Boolean.hashCode(checkoutClosed) + Boolean.hashCode(checkoutSuccessful) * 31;
    }

    @Override
    public final String toString() {
        return "PostCheckoutState(checkoutSuccessful=" + checkoutSuccessful + ", checkoutClosed=" + checkoutClosed + ")";
    }
}
