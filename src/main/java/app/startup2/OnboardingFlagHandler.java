/*
 * Emits a LabelLambdas event through MainViewModel for each boolean value that is true; false
 * values do nothing. create unboxes the incoming Boolean into enabled, and invokeSuspend reads it
 * back before the failure check.
 */
package app.startup2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import labels.LabelLambdas;

public final class OnboardingFlagHandler extends SuspendLambda implements Function2<Object, Object, Object> {
	public boolean enabled;
	public final MainViewModel owner;

	public OnboardingFlagHandler(MainViewModel owner, Continuation continuation) {
		super(2, continuation);
		this.owner = owner;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		OnboardingFlagHandler onboardingFlagHandler = new OnboardingFlagHandler(owner, continuation);
		onboardingFlagHandler.enabled = (Boolean) obj;
		return onboardingFlagHandler;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Boolean flag = (Boolean) obj;
		// Unboxing here makes a null value fail with NullPointerException before any instance is
		// built.
		flag.booleanValue();
		return ((OnboardingFlagHandler) create(flag, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		boolean z = enabled;
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(obj);
		// Example: the values false, true, true produce two events, one for each true.
		if (z) {
			LabelLambdas labelLambda = new LabelLambdas(18);
			MainViewModel.emitEvent(owner, labelLambda);
		}
		return Unit.INSTANCE;
	}
}
