/*
 * Walks an array from index 0 to its end, handing out one element per nextValue() call.
 */
package app.iter;

import app.base.AbstractIterator;

/**
 * An iterator over the elements of an array.
 */
public final class ArrayIterator extends AbstractIterator {

    public final Object[] values;

    public int position;

    /**
     * Construct an iterator for an array.
     */
    public ArrayIterator(final Object[] values) {
        this.values = values;
        this.position = 0;
    }

    @Override
    public final Object nextValue() {
        // No bounds check here: reading past the end throws ArrayIndexOutOfBoundsException, and an
        // empty array makes hasNext() false at once.
        return values[position++];
    }

    @Override
    public final boolean hasNext() {
        return position < values.length;
    }
}
