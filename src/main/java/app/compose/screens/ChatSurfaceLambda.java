/*
 * Scaffold content for a chat surface. When the composer check passes, invoke builds a snackbar
 * slot from snackbarController through ComposableLambdas.d and hands it, with the stored slots, to
 * ScaffoldHost.a.
 */
package app.compose.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

import app.compose.lambda.ComposableLambdas;
import androidx.compose.ui.Modifier;
import app.internal.ScaffoldHost;
import app.ui.snackbar.SnackbarController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatSurfaceLambda implements Function2 {
   public final Modifier modifier;
   public final ComposableLambda topBar;
   public final Function2 body;
   public final Function2 bottomBar;
   public final int flags;
   public final long color;
   public final ComposableLambda bottomSheet;
   public final SnackbarController snackbarController;

   /**
    * Parameters map by position, not by name: forwardEvent fills topBar, finisher fills body and
    * forwardEventToParent fills flags. snackbarSlot fills bottomSheet, and parentView2 fills
    * snackbarController.
    */
   public ChatSurfaceLambda(Modifier parentView, ComposableLambda forwardEvent, Function2 finisher, Function2 bottomBar, int forwardEventToParent, long c, ComposableLambda snackbarSlot, SnackbarController parentView2) {
      this.modifier = parentView;
      this.topBar = forwardEvent;
      this.body = finisher;
      this.bottomBar = bottomBar;
      this.flags = forwardEventToParent;
      this.color = c;
      this.bottomSheet = snackbarSlot;
      this.snackbarController = parentView2;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      Composer current = (Composer)obj;
      int sdk = (Integer)obj2;
      boolean sdk31 = (sdk & 3) != 2;
      Composer composer = (Composer)current;
      if(composer.shouldExecute(sdk31, sdk & 1)) {
         ComposableLambda snackbarContent = ComposableLambdas.d(751308398, new com.dordavel.channel.plugin.android.activity.chat.c_2(this.snackbarController, 6), composer);
         // The built snackbar slot goes in fourth place, between body and bottomBar, and
         // bottomSheet is passed just before the composer.
         ScaffoldHost.a(this.modifier, this.topBar, this.body, snackbarContent, this.bottomBar, this.flags, this.color, 0L, null, this.bottomSheet, composer, 3072, 384);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
