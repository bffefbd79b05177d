/*
 * Composable body that renders text as a clickable label. invoke builds a modifier, attaches a
 * click action that reports delay to onClick and then runs callback, and passes both to
 * ContentColorLocal.b.
 */
package app.compose.screens;

import androidx.compose.runtime.Composer;

import app.click.ClickableModifier;
import app.compose.runtime.ComposerEmpty;
import androidx.compose.ui.Modifier;
import app.internal.ContentColorLocal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LabelLambda implements Function2 {
   public final Function1 onClick;
   public final long delay;
   public final Function0 callback;
   public final String text;

   public LabelLambda(Function1<Object, Object> onClick, long delay, Function0<Object> callback, String text) {
      this.onClick = onClick;
      this.delay = delay;
      this.callback = callback;
      this.text = text;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      Composer current = (Composer)obj;
      int sdk = (Integer)obj2;
      // The second argument to composer.P is false only when the two low bits of the int equal 2:
      // 6 (binary 110) gives false and 7 gives true. If P returns false, the label is skipped and
      // composer.S runs instead.
      boolean sdk31 = (sdk & 3) != 2;
      Composer composer = (Composer)current;
      if(composer.shouldExecute(sdk31, sdk & 1)) {
         Modifier modifier3 = Modifier.Companion;
         modifier3 = androidx.compose.foundation.layout.a_2.m(12, 14, modifier3);
         boolean build = composer.changed(this.onClick);
         boolean panInside = composer.changed(this.delay);
         boolean dx2 = composer.changed(this.callback);
         Object newobj = composer.rememberedValue();
         // A new ClickCallbackLambda is built and handed to composer.j0 only if one of the three
         // checks returned true or composer.M gave back ComposerEmpty.a. Otherwise the object from
         // M is reused.
         if((build | panInside | dx2 || newobj == ComposerEmpty.a)) {
            newobj = new ClickCallbackLambda(this.onClick, this.delay, this.callback);
            composer.updateRememberedValue(newobj);
         }

         modifier3 = ClickableModifier.P(modifier3, (Function0)newobj);
         ContentColorLocal.b(
               this.text,
               modifier3,
               0L,
               0L,
               null,
               0L,
               null,
               0L,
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
   }
}
