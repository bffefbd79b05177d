/*
 * Merges a SplashViewState and a boolean into one Triple of flags. Each invoke builds a fresh
 * instance, fills state and flag, and runs the body straight away without suspending.
 */
package app.startup2;

import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class StateCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
	public boolean flag;
	public SplashViewState state;

	@Override
	public Object invoke(Object splashState, Object address, Object continuation) {
		StateCombiner combiner = new StateCombiner(3, (Continuation) continuation);
		combiner.state = (SplashViewState) splashState;
		// The cast unboxes the Boolean, so a null second argument throws here.
		combiner.flag = (Boolean) address;
		return combiner.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public Object invokeSuspend(Object obj) {
		SplashViewState s = state;
		boolean flagValue = flag;
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(obj);
		// The slot order is fixed: appPreStartFetched first, the incoming boolean second,
		// storeInfoFetched third.
		return new Triple(s.getAppPreStartFetched(), flagValue, s.getStoreInfoFetched());
	}

	public StateCombiner(int i, Continuation continuation) {
		super(i, continuation);
	}
}
