/*
 * The menu callbacks of the Intercom survey's drop-down question (intercom-sdk 17.4.7,
 * DropDownQuestionKt, private lambdas that R8 moved into the app's StateToggleAction): f opens the
 * menu (writes true to its expanded state, DropDownQuestion$...$lambda$4$lambda$3) and a closes it
 * (writes false, ...$lambda$7$lambda$6). Which name is which follows their order in the SDK's
 * source (a guess).
 */
package app.product.ui.survey;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class DropDownQuestionKt {
  private DropDownQuestionKt() {}

  public static Unit f(MutableState state) {
    state.setValue(Boolean.TRUE);
    return Unit.INSTANCE;
  }

  public static Unit a(MutableState state) {
    state.setValue(Boolean.FALSE);
    return Unit.INSTANCE;
  }
}
