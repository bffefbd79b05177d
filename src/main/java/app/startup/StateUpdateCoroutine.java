/*
 * Rewrites the startup view model's uiState each time a StoreUpdateResult arrives, building a new
 * ViewState from the current one with ViewState.copy. invoke makes a fresh instance for each call
 * through create, and invokeSuspend finishes without suspending.
 */
package app.startup;

import app.config3.StoreUpdateResult;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StateUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final StartupViewModel viewModel;

  public StateUpdateCoroutine(StartupViewModel startupViewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = startupViewModel;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
      return new StateUpdateCoroutine(this.viewModel, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
      // The StoreUpdateResult is only cast, not kept; an argument of another type throws
      // ClassCastException.
      return ((StateUpdateCoroutine) create((StoreUpdateResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(obj);
      MutableStateFlow mutableStateFlow = this.viewModel.get_uiState();
      // Retry until the state update wins the compare-and-set
      while (true) {
          Object value = mutableStateFlow.getValue();
          ViewState viewState = (ViewState) value;
          // The loop exits only when compareAndSet returns true. Otherwise it reads getValue again and
          // rebuilds the copy from the newer state.
          if (mutableStateFlow.compareAndSet(value, ViewState.copy$default(viewState, null, null, null, null, null, 0, null, 0, true, 255, null))) {
              return Unit.INSTANCE;
          }
      }
  }
}
