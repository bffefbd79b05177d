/*
 * Wraps a source iterator and hands out only the elements the Acceptor accepts, looking ahead by
 * one element. hasNext() does the search and caches its outcome in pending, found and peeked, so
 * repeated hasNext() calls never consume more of the source; next() clears peeked so the following
 * hasNext() searches again.
 */
package app.iter;

import function.Acceptor;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator offering only those elements of the given iterator that the
 * predicate accepts.
 */
public final class FilterIterator implements Iterator {

    public final Iterator source;
    public final Acceptor predicate;
    public Object pending;
    public boolean found;
    public boolean peeked;

    /**
     * Construct an iterator which offers the accepted elements of the given iterator.
     */
    public FilterIterator(final Iterator source,
                          final Acceptor predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public boolean hasNext() {
        // Example with source 1, 2, 3, 4 and an even-number predicate: the first hasNext() reads
        // 1, rejects it and stops on 2; next() returns 2, then hasNext() reads 3 and 4.
        if (!peeked) {
            while (true) {
                if (source.hasNext()) {
                    pending = source.next();
                    if (predicate.test(pending)) {
                        found = true;
                        break;
                    }
                } else {
                    found = false;
                    break;
                }
            }
            peeked = true;
        }
        return found;
    }

    @Override
    public Object next() {
        if (!peeked) {
            found = hasNext();
        }
        if (found) {
            peeked = false;
            return pending;
        } else {
            throw new NoSuchElementException();
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("remove not supported");
    }
}
