/*
 * Back-step callback over two Compose states. With type 0 it first clears countState when that
 * holds true, and only otherwise lowers the number in visibleState by one, stopping at zero. Any
 * other type resets countState to an empty string and visibleState to false.
 */
package app.product.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class StepBackAction implements Function0 {
  public final int type;

  public final MutableState countState;

  public final MutableState visibleState;

  public StepBackAction(MutableState countState, MutableState visibleState, int type) {
    this.type = type;
    this.countState = countState;
    this.visibleState = visibleState;
  }

  @Override
  public Object invoke() {
    switch (type) {
      case 0: {
        MutableState countState = this.countState;
        if ((Boolean) countState.getValue()) {
          countState.setValue(Boolean.FALSE);
        } else {
          MutableState visibleState = this.visibleState;
          // Example: 3 becomes 2, while 0 stays 0, so the value never goes negative.
          if (((Number) visibleState.getValue()).intValue() > 0) {
            visibleState.setValue(((Number) visibleState.getValue()).intValue() - 1);
          }
        }

        return Unit.INSTANCE;
      }
      default: {
        countState.setValue("");
        visibleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      }
    }
  }
}
