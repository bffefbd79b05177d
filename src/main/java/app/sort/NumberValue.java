/*
 * CustomerApi case that wraps one int with value equality: equal values give equal objects and
 * equal hashes, because hashCode is Integer.hashCode of value.
 */
package app.sort;

public final class NumberValue extends paging.PageCursor {

    public final int value;

    public NumberValue(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NumberValue)) {
            return false;
        }
        NumberValue numberValue = (NumberValue) obj;
        return this.value == numberValue.value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // io.sentry.d_2.i receives the value along with the surrounding texts "Number(value=" and
        // ")".
        return "Number(value=" + this.value + ")";
    }
}
