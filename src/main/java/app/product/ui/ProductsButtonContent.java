/*
 * Compose content lambda that draws the story theme's products button label. Each branch reads the
 * label text from theme.getProductsButton(), using an empty string when the button or its text is
 * null, and passes the same LabelTheme along for styling. Types 0 and 1 draw through
 * LabelRenderer.TextLabel with identical arguments. Any other type uses
 * LabelRenderer.LabelWithDefaults, where the text and theme sit in different positions. When the
 * composer decides nothing changed, the branch skips its group instead of drawing.
 */
package app.product.ui;

import com.dorravex.model.theme.base.LabelTheme;
import com.dorravex.model.theme.story.StoryTheme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import labels.LabelRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductsButtonContent implements Function2 {
  public final int type;

  public final StoryTheme theme;

  public ProductsButtonContent(StoryTheme theme, int type) {
    this.type = type;
    this.theme = theme;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    switch (type) {
      case 0: {
        Composer composer = (Composer) p1;
        int changedFlags = (Integer) p2;
        // p2 carries the Compose changed bits: low two bits equal to 2 mark the parameters as
        // unchanged, and bit 0 is passed on separately. For example, p2 = 2 gives
        // parametersChanged false and flags 0.
        boolean parametersChanged = (changedFlags & 3) != 2;
        int flags = changedFlags & 1;
        Composer composerImpl = (Composer) composer;
        // Drawing and skipToGroupEnd never both run, so each call either emits the label or leaves
        // the previous output in place.
        if (composerImpl.shouldExecute(parametersChanged, flags)) {
          LabelTheme productsButton = theme.getProductsButton();
          String text3;
          // The assignment inside the condition runs only when productsButton is non-null, so
          // text3 is empty both for a missing button and for a button with null text.
          if (productsButton == null || (text3 = productsButton.getText()) == null) {
            text3 = "";
          }
          // The theme is read again rather than reusing productsButton, so a null button still
          // reaches TextLabel as a null LabelTheme.
          LabelTheme labelTheme = theme.getProductsButton();
          LabelRenderer.TextLabel(
            Modifier.Companion,
            null,
            0,
            0,
            text3,
            labelTheme,
            null,
            null,
            null,
            null,
            false,
            0,
            null,
            composerImpl,
            6,
            6,
            31694
          );
        } else {
          composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
      case 1: {
        Composer composer = (Composer) p1;
        int changedFlags = (Integer) p2;
        boolean parametersChanged = (changedFlags & 3) != 2;
        int flags = changedFlags & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(parametersChanged, flags)) {
          LabelTheme productsButton = theme.getProductsButton();
          String text2;
          if (productsButton == null || (text2 = productsButton.getText()) == null) {
            text2 = "";
          }
          LabelTheme labelTheme = theme.getProductsButton();
          LabelRenderer.TextLabel(
            Modifier.Companion,
            null,
            0,
            0,
            text2,
            labelTheme,
            null,
            null,
            null,
            null,
            false,
            0,
            null,
            composerImpl,
            6,
            6,
            31694
          );
        } else {
          composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
      default: {
        Composer composer = (Composer) p1;
        int changedFlags = (Integer) p2;
        boolean parametersChanged = (changedFlags & 3) != 2;
        int flags = changedFlags & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(parametersChanged, flags)) {
          LabelTheme productsButton = theme.getProductsButton();
          String text;
          if (productsButton == null || (text = productsButton.getText()) == null) {
            text = "";
          }
          // Unlike the TextLabel branches, this branch passes null where those pass
          // defaultModifier.
          LabelRenderer.LabelWithDefaults(
            null,
            null,
            0,
            0,
            null,
            text,
            theme.getProductsButton(),
            null,
            null,
            null,
            null,
            0,
            null,
            false,
            null,
            null,
            composerImpl,
            0,
            0,
            65439
          );
        } else {
          composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
      }
    }
  }
}
