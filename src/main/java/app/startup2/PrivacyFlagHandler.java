/*
 * For each boolean it receives, emits one LabelLambdas event through the owning MainViewModel if
 * the value is true and ignores it if false. create moves the value into enabled on a fresh
 * instance, and invoke runs that instance at once.
 */
package app.startup2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import labels.LabelLambdas;

public final class PrivacyFlagHandler extends SuspendLambda implements Function2<Object, Object, Object> {
	public boolean enabled;
	public final MainViewModel owner;

	public PrivacyFlagHandler(MainViewModel owner, Continuation continuation) {
		super(2, continuation);
		this.owner = owner;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		PrivacyFlagHandler privacyFlagHandler = new PrivacyFlagHandler(owner, continuation);
		privacyFlagHandler.enabled = (Boolean) obj;
		return privacyFlagHandler;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Boolean flag = (Boolean) obj;
		// The value is unboxed only so that a null input throws before create runs.
		flag.booleanValue();
		return ((PrivacyFlagHandler) create(flag, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		boolean z = enabled;
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(obj);
		// Example: a single false results in no event; a repeated true results in one event per
		// delivery, with no deduplication.
		if (z) {
			LabelLambdas labelLambda = new LabelLambdas(19);
			MainViewModel.emitEvent(owner, labelLambda);
		}
		return Unit.INSTANCE;
	}
}
