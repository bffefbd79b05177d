/*
 * Sorts a source iterator with an ElementComparator and replays the result, reading the whole
 * source into a list at the first hasNext() or next() and keeping one element prefetched in next
 * and hasNextValue. An endless source therefore never yields anything.
 */
package app.iter;

import app.ui3.ItemComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator offering the elements of the given iterator in sorted order; the
 * source is read completely on first access.
 */
public final class SortedIterator implements Iterator {

    public final Iterator source;
    public final ItemComparator comparator;

    public Iterator sortedIterator;
    public Object next;
    public boolean sorted;
    public boolean hasNextValue;

    public SortedIterator(final Iterator source, final ItemComparator comparator) {
        this.source = source;
        this.comparator = comparator;
    }

    public final void advance() {
        if (!sorted) {
            final ArrayList<Object> elements = new ArrayList<Object>();
            // extract values from underlying iterator
            while (source.hasNext()) {
                elements.add(source.next());
            }
            // sort them
            Collections.sort(elements, comparator);
            // create sorted iterator
            sortedIterator = elements.iterator();
        }
        // get value from sorted iterator
        hasNextValue = sortedIterator.hasNext();
        if (hasNextValue) {
            next = sortedIterator.next();
        }
    }

    @Override
    public boolean hasNext() {
        if (!sorted) {
            advance();
            sorted = true;
        }
        return hasNextValue;
    }

    @Override
    public Object next() {
        if (!sorted) {
            hasNext();
        }
        if (hasNextValue) {
            final Object current = next;
            // Example: source 3, 1, 2 sorts to 1, 2, 3 with 1 prefetched; this next() returns 1
            // and advance() prefetches 2. After the last element, next is set to null so the list
            // entry is no longer held.
            advance();
            if (!hasNextValue) {
                next = null;
            }
            return current;
        } else {
            throw new NoSuchElementException();
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("remove not supported");
    }
}
