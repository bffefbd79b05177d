/*
 * Holds the resume state for MainViewModel.resolveDeepLink. On resume it stores the result and
 * re-enters that function with null arguments, so the function continues from label and result.
 */
package app.startup2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
	public int label;
	public final MainViewModel owner;
	public Object result;

	public FetchContinuation(MainViewModel owner, ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Set the sign bit so the suspend function reuses this continuation on resume
		this.label |= Integer.MIN_VALUE;
		return MainViewModel.resolveDeepLink(owner, null, null, null, this);
	}
}
