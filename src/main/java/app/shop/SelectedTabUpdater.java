/*
 * Writes a new selected tab index into ShopViewModel's state. invoke makes a fresh instance
 * through create, which copies the incoming number into selectedTab, then runs invokeSuspend with
 * Unit as the resume value. The body never suspends and returns Unit.
 */
package app.shop;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.helpers2.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectedTabUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
  public int selectedTab;
  public final ShopViewModel viewModel;

  public SelectedTabUpdater(final ShopViewModel viewModel, Continuation completion) {
    super(2, completion);
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation create(final Object value, Continuation completion) {
    var updatea = new SelectedTabUpdater(viewModel, completion);
    // Any Number is accepted and narrowed with intValue, so a Long 3 becomes tab 3, while values
    // beyond int range are truncated.
    updatea.selectedTab = ((Number) value).intValue();
    return updatea;
  }

  @Override
  public final Object invoke(final Object value, final Object continuation) {
    final var updateViewState = (SelectedTabUpdater) create(((Number) value).intValue(), (Continuation) continuation);
    final var shopViewState = Unit.INSTANCE;
    return updateViewState.invokeSuspend(shopViewState);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    final var selectedTab = this.selectedTab;
    final var coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
    AppUtils.throwIfFailure(result);
    final var selectedTab$iv = viewModel._state;
    // A compare-and-set retry loop. If another writer replaces the state between getValue and
    // compareAndSet, the copy is rebuilt from the newer state, so neither update is lost.
    while (true) {
      final var product$deserialized$iv = selectedTab$iv.getValue();
      final var objectValue$iv = (ShopViewState) product$deserialized$iv;
      if (selectedTab$iv.compareAndSet(product$deserialized$iv, ShopViewState.copy(objectValue$iv, false, null, null, 0, false, false, null, null, null, false, selectedTab, null, null, null, null, null, null, 260095))) {
        break;
      }
    }
    return Unit.INSTANCE;
  }
}
