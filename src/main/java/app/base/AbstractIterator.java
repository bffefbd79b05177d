/*
 * Base of the read-only iterators of app.iter (ArrayIterator, MappingIterator): a subclass says
 * whether another element is left and produces it; next() hands that element out, and removal is
 * not supported, as in the other iterators of app.iter.
 */
package app.base;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class AbstractIterator implements Iterator {

    /** The next element; called only while hasNext() is true. */
    public abstract Object nextValue();

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return nextValue();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("remove not supported");
    }
}
