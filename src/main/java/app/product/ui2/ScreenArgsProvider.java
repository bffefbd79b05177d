/*
 * Lazily supplies values for VariationSelectorFragment. Variant 0 decodes the screen location from
 * the fragment's arguments, and every other variant dismisses the fragment.
 */
package app.product.ui2;

import android.os.BaseBundle;

import app.analytics.ScreenLocation;
import app.analytics.TrackingSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.Json;

public final class ScreenArgsProvider implements Function0 {
    public final int variant;
    public final VariationSelectorFragment fragment;
    public ScreenArgsProvider( VariationSelectorFragment fragment,int variant) {
        this.variant=variant;
        this.fragment = fragment;
    }
    @Override
    public final Object invoke() {
        switch (this.variant) {
          case 0: {
              String arg = null;
              BaseBundle arguments = this.fragment.getArguments();
              // Falls back to a cart location when no screen location was passed.
              if (arguments == null || (arg = arguments.getString("SCREEN_LOCATION")) == null) {
                  TrackingSource source = TrackingSource.CART;
                  ScreenLocation location = new ScreenLocation(source, null, null, null);
                  // The fallback is encoded to JSON so that both paths go through the same decode
                  // call below.
                  arg = Json.Default.encodeToString(ScreenLocation.Companion.serializer(), location);
              }

              // A malformed SCREEN_LOCATION string makes this decode throw; it does not fall back
              // to the cart location.
              return Json.Default.decodeFromString(ScreenLocation.Companion.serializer(), arg);
          }
          case 1: {
              this.fragment.dismiss();
              return Unit.INSTANCE;
          }
          // Behaves the same as variant 1.
          default: {
              this.fragment.dismiss();
              return Unit.INSTANCE;
          }
        }
    }
}
