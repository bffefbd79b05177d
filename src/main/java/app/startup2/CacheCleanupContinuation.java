/*
 * Holds the resume state for MainViewModel.downloadRemoteFonts, keeping a File and an Iterator
 * that survive suspension. Unlike the other continuations here, the sign bit is set in flags, not
 * label.
 */
package app.startup2;

import java.io.File;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheCleanupContinuation extends ContinuationImpl {
	public int flags;
	public Iterator iterator;
	public int label;
	public final MainViewModel owner;
	public Object result;
	public File dir;

	public CacheCleanupContinuation(MainViewModel owner, ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Set the sign bit so the suspend function reuses this continuation on resume
		this.flags |= Integer.MIN_VALUE;
		return MainViewModel.downloadRemoteFonts(owner, this);
	}
}
