/*
 * Holds the state of a suspended RemoteDataSource.fetchVendorList call. Each resume stores the
 * delivered result, sets the resuming flag and calls fetchVendorList again with this object, so
 * the fetch continues from where it stopped.
 */
package app.continuation2;

import app.consent.remote.RemoteDataSource;

import app.errors2.NotInitializedException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DownstreamContinuation extends ContinuationImpl {
    public RemoteDataSource upstream;
    public Object result;
    public int stateFlags;
    public final RemoteDataSource owner;

    public DownstreamContinuation(RemoteDataSource dataSource, ContinuationImpl completion) {
        super(completion);
        this.owner = dataSource;
    }

    @Override
    public Object invokeSuspend(Object result) throws NotInitializedException {
        this.result = result;
        // The sign bit marks this continuation as being resumed.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.fetchVendorList(this);
    }
}
