/*
 * Replays one of three button composables as a function of a composer and an int. Variant 0 draws
 * the text with a click modifier the same way LabelLambda does, but wraps onClick in a
 * DelegatingAction. Variant 1 calls ProductListContentKt.AssetImageButton, and any other value
 * calls TextButtonOrIcon.
 */
package app.compose.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.click.ClickableModifier;
import app.compose.runtime.ComposerEmpty;
import androidx.compose.ui.Modifier;
import app.gallery2.DelegatingAction;
import app.internal.ContentColorLocal;
import app.startup2.ProductListContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {
   public final int variant;
   public final String text;
   public final Function0 onClick;

   /**
    * variant is stored as given; values other than 0 and 1 fall to the TextButtonOrIcon branch.
    */
   public ButtonLambda(String text, Function0<Object> onClick, int flags, int variant) {
      this.variant = variant;
      this.text = text;
      this.onClick = onClick;
   }

   /**
    * The two-argument constructor always selects variant 0.
    */
   public ButtonLambda(Function0<Object> onClick, String text) {
      this.variant = 0;
      this.onClick = onClick;
      this.text = text;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      int sdk;
      switch(this.variant) {
         case 0:
            Composer composer = (Composer)obj;
            // Branch 0 unboxes the int twice: once for the low-two-bit test and once for the low
            // bit passed to composer.P.
            boolean dx1 = (((Number)obj2).intValue() & 3) != 2;
            if(composer.shouldExecute(dx1, ((Number)obj2).intValue() & 1)) {
               Modifier m2 = Modifier.Companion;
               m2 = androidx.compose.foundation.layout.a_2.m(12, 14, m2);
               boolean changed = composer.changed(this.onClick);
               Object obj5 = composer.rememberedValue();
               // The DelegatingAction is rebuilt and passed to composer.j0 only when composer.g
               // returns true for onClick or composer.M returned ComposerEmpty.a. Otherwise the
               // earlier object is reused.
               if(changed || obj5 == ComposerEmpty.a) {
                  obj5 = new DelegatingAction(1, this.onClick);
                  composer.updateRememberedValue(obj5);
               }

               m2 = ClickableModifier.P(m2, (Function0)obj5);
               ContentColorLocal.b(
                     this.text,
                     m2,
                     0,
                     0,
                     null,
                     0,
                     null,
                     0,
                     0,
                     false,
                     0,
                     0,
                     null,
                     null,
                     composer,
                     0,
                     0,
                     131068
               );
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 1:
            Composer composer1 = (Composer)obj;
            // Variants 1 and 2 never read the int argument; they pass ComposeUtils.E of a fixed 1
            // in place of caller flags.
            sdk = 1;
            int changed = RecomposeScopeImplKt.updateChangedFlags(sdk);
            ProductListContentKt.AssetImageButton(this.text, this.onClick, composer1, changed);
            return Unit.INSTANCE;
         default:
            composer1 = (Composer)obj;
            sdk = 1;
            changed = RecomposeScopeImplKt.updateChangedFlags(sdk);
            ProductListContentKt.TextButtonOrIcon(this.text, this.onClick, composer1, changed);
            return Unit.INSTANCE;
      }
   }
}
