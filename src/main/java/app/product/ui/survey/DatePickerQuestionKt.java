/*
 * The dialog-closing callbacks of the Intercom survey's date question (intercom-sdk 17.4.7,
 * DatePickerQuestionKt, private lambdas that R8 moved into the app's StateToggleAction): each
 * closes its picker dialog by writing false to the dialog's shown state. a = the date picker's
 * (DatePicker$lambda$12$lambda$11), b = the time picker's (TimePicker$lambda$24$lambda$23); which
 * name is which follows their order in the SDK's source.
 */
package app.product.ui.survey;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class DatePickerQuestionKt {
  private DatePickerQuestionKt() {}

  public static Unit a(MutableState state) {
    state.setValue(Boolean.FALSE);
    return Unit.INSTANCE;
  }

  public static Unit b(MutableState state) {
    state.setValue(Boolean.FALSE);
    return Unit.INSTANCE;
  }
}
