/*
 * Applies the Transformer lazily, one element at a time: hasNext() delegates straight to the
 * source and each nextValue() pulls one source element and returns the mapper's result, so input
 * and output counts match.
 */
package app.iter;

import app.base.AbstractIterator;

import function.Transformer;

import java.util.Iterator;

/**
 * An iterator offering the elements of the given iterator transformed by the mapper.
 */
public final class MappingIterator extends AbstractIterator {

    public final Iterator source;
    public final Transformer mapper;

    /**
     * Construct an iterator which offers the mapped elements of the given iterator.
     */
    public MappingIterator(final Iterator source, final Transformer mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final Object nextValue() {
        return mapper.apply(source.next());
    }

    @Override
    public final boolean hasNext() {
        return source.hasNext();
    }
}
