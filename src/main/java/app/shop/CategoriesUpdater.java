/*
 * Stores a newly received category list in ShopViewModel's state. invoke casts the value to List,
 * makes a fresh instance through create holding it, and runs invokeSuspend with Unit as the resume
 * value. The body completes without suspending and returns Unit.
 */
package app.shop;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.helpers2.AppUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CategoriesUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object categories;
  public final ShopViewModel viewModel;

  public CategoriesUpdater(final ShopViewModel viewModel, Continuation completion) {
    super(2, completion);
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation create(final Object value, Continuation completion) {
    var updatea = new CategoriesUpdater(viewModel, completion);
    // Stored untyped. invokeSuspend casts it back to List, so a non-List passed straight to create
    // fails there.
    updatea.categories = value;
    return updatea;
  }

  @Override
  public final Object invoke(final Object value, final Object continuation) {
    final var categories = (List) value;
    var shopErrorTitle = (CategoriesUpdater) create(categories, (Continuation) continuation);
    final var shopViewState = Unit.INSTANCE;
    return shopErrorTitle.invokeSuspend(shopViewState);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    final var categories = (List) this.categories;
    var coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
    AppUtils.throwIfFailure(result);
    var state = viewModel._state;
    Object pase$iv;
    ShopViewState shopViewState;
    // Repeats until compareAndSet succeeds against the value just read, so a concurrent change is
    // re-read and the list is applied to the latest state.
    do {
      pase$iv = state.getValue();
      shopViewState = (ShopViewState) pase$iv;
    } while (!state.compareAndSet(pase$iv, ShopViewState.copy(shopViewState, false, null, null, 0, false, false, null, null, null, false, 0, categories, null, null, null, null, null, 258047)));
    return Unit.INSTANCE;
  }
}
