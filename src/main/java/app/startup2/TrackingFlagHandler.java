/*
 * Emits one LabelLambdas event through MainViewModel whenever the boolean it is invoked with is
 * true; a false value completes without effect. Each call gets its own instance, built by create,
 * which carries the value in enabled.
 */
package app.startup2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import labels.LabelLambdas;

public final class TrackingFlagHandler extends SuspendLambda implements Function2<Object, Object, Object> {
	public boolean enabled;
	public final MainViewModel owner;

	public TrackingFlagHandler(MainViewModel owner, Continuation continuation) {
		super(2, continuation);
		this.owner = owner;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		TrackingFlagHandler handler = new TrackingFlagHandler(owner, continuation);
		handler.enabled = (Boolean) obj;
		return handler;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Boolean flag = (Boolean) obj;
		// This unboxing makes a null argument throw NullPointerException up front.
		flag.booleanValue();
		return ((TrackingFlagHandler) create(flag, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		boolean z = enabled;
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(obj);
		// Duplicate true values are not filtered, so each one emits another event.
		if (z) {
			LabelLambdas labelLambda = new LabelLambdas(20);
			MainViewModel.emitEvent(owner, labelLambda);
		}
		return Unit.INSTANCE;
	}
}
