/*
 * Coroutine body that starts font synchronisation on the owning MainViewModel and returns at once.
 * create copies only the owner, so each launch gets a fresh instance with no other state.
 */
package app.startup2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReloadAction extends SuspendLambda implements Function2<Object, Object, Object> {
	public final MainViewModel owner;

	public ReloadAction(MainViewModel owner, Continuation continuation) {
		super(2, continuation);
		this.owner = owner;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new ReloadAction(owner, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((ReloadAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(obj);
		// No result check or guard surrounds this call: every run that gets past the failure check
		// triggers the sync.
		MainViewModel.launchFontSync(owner);
		return Unit.INSTANCE;
	}
}
