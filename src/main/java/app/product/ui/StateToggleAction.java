/*
 * Zero-argument callback that runs one of many small updates on a single Compose MutableState,
 * chosen by type. Most types write a fixed Boolean, flip the current Boolean, or clear the value
 * to null. A few instead work on a WebView or Pair held in the state, or delegate to survey
 * question helpers. The type decides what kind of value the state must hold, so each caller must
 * pair a type with a state of the matching kind.
 */
package app.product.ui;

import android.webkit.WebView;

import app.product.ui.survey.DatePickerQuestionKt;
import app.product.ui.survey.DropDownQuestionKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

// Several small lambda bodies share this class; type selects the body.
public final class StateToggleAction implements Function0 {
  /**
   * Fixed at construction; any value outside 0 to 28 falls to the default branch, which writes
   * false.
   */
  public final int type;

  public final MutableState state;

  public StateToggleAction(int type, MutableState state) {
    this.type = type;
    this.state = state;
  }

  @Override
  public Object invoke() {
    switch (type) {
      case 0:
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      case 1:
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      case 2:
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
      case 3:
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      case 4: {
        MutableState toggled = state;
        // Reads and then writes the value, so the state must already hold a non-null Boolean; true
        // becomes false and false becomes true.
        toggled.setValue(!((Boolean) toggled.getValue()).booleanValue());
        return Unit.INSTANCE;
      }
      case 5: {
        Boolean hidden = Boolean.FALSE;
        // Replaces the whole value with a Pair of false and null rather than changing the existing
        // pair.
        Pair pair = new Pair<>(hidden, null);
        state.setValue(pair);
        return Unit.INSTANCE;
      }
      case 6: {
        // Here the state holds a nullable WebView: with no WebView nothing happens, otherwise its
        // page history moves back one entry.
        WebView webView = (WebView) state.getValue();
        if (webView != null) {
          webView.goBack();
        }
        return Unit.INSTANCE;
      }
      case 7: {
        MutableState toggled = state;
        toggled.setValue(!((Boolean) toggled.getValue()).booleanValue());
        return Unit.INSTANCE;
      }
      case 8:
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
      case 9: {
        MutableState toggled = state;
        toggled.setValue(!((Boolean) toggled.getValue()).booleanValue());
        return Unit.INSTANCE;
      }
      case 10: {
        MutableState toggled = state;
        toggled.setValue(!((Boolean) toggled.getValue()).booleanValue());
        return Unit.INSTANCE;
      }
      case 11:
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      case 12:
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      case 13:
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
      case 14:
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      case 15:
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      case 16:
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
      case 17:
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
      case 18:
        // Types 18 and 19 clear the state to null, so readers of such a state have to accept null.
        state.setValue(null);
        return Unit.INSTANCE;
      case 19:
        state.setValue(null);
        return Unit.INSTANCE;
      case 20:
        // Types 20 to 23 return whatever the survey helper returns instead of Unit.INSTANCE.
        return DatePickerQuestionKt.a(state);
      case 21:
        return DatePickerQuestionKt.b(state);
      case 22:
        return DropDownQuestionKt.f(state);
      case 23:
        return DropDownQuestionKt.a(state);
      case 24: {
        MutableState toggled = state;
        toggled.setValue(!((Boolean) toggled.getValue()).booleanValue());
        return Unit.INSTANCE;
      }
      case 25: {
        MutableState toggled = state;
        toggled.setValue(!((Boolean) toggled.getValue()).booleanValue());
        return Unit.INSTANCE;
      }
      case 26: {
        MutableState toggled = state;
        toggled.setValue(!((Boolean) toggled.getValue()).booleanValue());
        return Unit.INSTANCE;
      }
      case 27: {
        MutableState toggled = state;
        toggled.setValue(!((Boolean) toggled.getValue()).booleanValue());
        return Unit.INSTANCE;
      }
      case 28: {
        MutableState toggled = state;
        toggled.setValue(!((Boolean) toggled.getValue()).booleanValue());
        return Unit.INSTANCE;
      }
      default:
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
  }
}
