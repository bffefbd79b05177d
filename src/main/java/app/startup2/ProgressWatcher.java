/*
 * Runs once as a coroutine body and calls the supplied callback only when the store's value, read
 * through g(), is exactly 1.0; any other value lets it finish silently. create copies the store
 * and callback into a fresh instance, and invoke runs that instance's body at once with no
 * suspension point.
 */
package app.startup2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ProgressWatcher extends SuspendLambda implements Function2<Object, Object, Object> {
	public final com.airbnb.lottie.compose.LottieAnimationState store;
	public final Function0 onComplete;

	public ProgressWatcher(com.airbnb.lottie.compose.LottieAnimationState store, Function0 onComplete, Continuation continuation) {
		// The arity of 2 given to the superclass matches the (scope, continuation) pair that
		// invoke receives.
		super(2, continuation);
		this.store = store;
		this.onComplete = onComplete;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new ProgressWatcher(store, onComplete, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((ProgressWatcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows any failure carried in by the resume value, so the store is read only on a
		// normal start.
		ResultKt.throwOnFailure(obj);
		// Notify once the progress has reached the end
		if (store.getProgress() == 1.0f) {
			onComplete.invoke();
		}
		return Unit.INSTANCE;
	}
}
