/*
 * Stores the arguments of the scaffold method in ComposeComponents and repeats the call when
 * invoked with a composer and an int. The int is unboxed but ignored, changedFlags get their low
 * bit set before ComposeUtils.E, and extraFlags pass through unchanged.
 */
package app.compose.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.config.VennConfig;
import androidx.compose.ui.Modifier;
import resources.ResourceProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
   public final Modifier modifier;
   public final VennConfig config;
   public final ResourceProvider resources;
   public final ComposableLambda topBar;
   public final Function2 body;
   public final Function2 bottomBar;
   public final int flags;
   public final long color;
   public final ComposableLambda snackbar;
   public final int changedFlags;
   public final int extraFlags;

   /**
    * Parameter names do not match the fields they fill: snackbar goes to body, fab to bottomBar,
    * fabPosition to flags, fabShape to color and fabContainer to snackbar. invoke forwards the
    * fields in declaration order, so go by position.
    */
   public ContentLambda(Modifier modifier, VennConfig config, ResourceProvider resource, ComposableLambda topBar, Function2 snackbar, Function2 fab, int fabPosition, long fabShape, ComposableLambda fabContainer, int changed, int changed1) {
      this.modifier = modifier;
      this.config = config;
      this.resources = resource;
      this.topBar = topBar;
      this.body = snackbar;
      this.bottomBar = fab;
      this.flags = fabPosition;
      this.color = fabShape;
      this.snackbar = fabContainer;
      this.changedFlags = changed;
      this.extraFlags = changed1;
   }

   @Override
   public final Object invoke(Object sdk, Object sdk31) {
      Composer obj = (Composer) sdk;
      ((Number)sdk31).intValue();
      int i1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      ComposeComponents.vennScaffold(
            this.modifier,
            this.config,
            this.resources,
            (Function2) this.topBar,
            this.body,
            this.bottomBar,
            this.flags,
            this.color,
            (kotlin.jvm.functions.Function3) this.snackbar,
            obj,
            i1,
            this.extraFlags
      );
      return Unit.INSTANCE;
   }
}
