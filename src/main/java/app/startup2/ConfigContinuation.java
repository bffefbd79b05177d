/*
 * Holds the resume state for MainViewModel.resolveBlogPost. On resume it stores the result and
 * calls that instance method again with null arguments, so the method continues from label instead
 * of its parameters.
 */
package app.startup2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigContinuation extends ContinuationImpl {
	public int label;
	public final MainViewModel owner;
	public Object result;

	public ConfigContinuation(MainViewModel owner, ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Set the sign bit so the suspend function reuses this continuation on resume
		this.label |= Integer.MIN_VALUE;
		return owner.resolveBlogPost(null, null, this);
	}
}
