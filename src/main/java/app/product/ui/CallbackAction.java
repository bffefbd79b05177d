/*
 * Click callback that moves the story fragment's router one step back; every type value, 0 or
 * otherwise, takes the same goBack path.
 */
package app.product.ui;

import app.navigation2.AppRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackAction implements Function0 {
  public final int type;

  public final StoryFragment fragment;

  public CallbackAction(StoryFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }

  @Override
  public Object invoke() {
    switch (type) {
      case 0: {
        // getRouter() is read on each call rather than when the action is built, so the action
        // uses whatever router the fragment holds at click time.
        AppRouter shopRouter = (AppRouter) fragment.getRouter();
        shopRouter.goBack();
        return Unit.INSTANCE;
      }
      default: {
        AppRouter shopRouter = (AppRouter) fragment.getRouter();
        shopRouter.goBack();
        return Unit.INSTANCE;
      }
    }
  }
}
