/*
 * Receives a Triple of three booleans and emits a LabelLambdas event through the owning
 * MainViewModel only when all three are true. create stores the Triple in value so that
 * invokeSuspend can read it once the instance exists, and invoke runs that body immediately.
 */
package app.startup2;

import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import labels.LabelLambdas;

public final class ReadyGate extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object value;
  public final MainViewModel owner;

  public ReadyGate(MainViewModel owner, Continuation completion) {
    super(2, completion);
    this.owner = owner;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    ReadyGate gate = new ReadyGate(owner, completion);
    gate.value = value;
    return gate;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((ReadyGate) create((Triple) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    Triple flags = (Triple) value;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    // Each slot is unboxed by a cast, so a null or non-Boolean slot throws rather than counting as
    // false.
    boolean first = (Boolean) flags.getFirst();
    boolean second = (Boolean) flags.getSecond();
    boolean third = (Boolean) flags.getThird();
    // Example: (true, true, false) emits nothing; only (true, true, true) reaches emitEvent.
    if (first && second && third) {
      LabelLambdas labelLambda = new LabelLambdas(16);
      MainViewModel.emitEvent(owner, labelLambda);
    }
    return Unit.INSTANCE;
  }
}
