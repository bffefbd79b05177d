/*
 * Gives CategoryProductsFragment a lazy action chosen by kind. Any nonzero kind dismisses the
 * fragment, while kind 0 reads the SCREEN_LOCATION argument and decodes it into a ScreenLocation.
 */
package app.fragment;

import android.os.BaseBundle;

import app.analytics.ScreenLocation;
import app.analytics.TrackingSource;

import kotlinx.serialization.json.Json;

import kotlinx.serialization.DeserializationStrategy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;

public final class ScreenLocationLambda implements Function0 {
    public final int kind;
    public final CategoryProductsFragment fragment;

    public ScreenLocationLambda(CategoryProductsFragment categoryProductsFragment, int kind) {
        this.kind = kind;
        this.fragment = categoryProductsFragment;
    }

    @Override
    public final Object invoke() {
        CategoryProductsFragment categoryProductsFragment = this.fragment;
        if (this.kind != 0) {
            categoryProductsFragment.dismiss();
            return Unit.INSTANCE;
        }
        BaseBundle arguments = categoryProductsFragment.getArguments();
        String string;
        // With no arguments, or no SCREEN_LOCATION string, a default ScreenLocation for
        // TrackingSource.SHOP is first encoded to JSON, so both paths end in the same decode call
        // below.
        if (arguments == null || (string = arguments.getString("SCREEN_LOCATION")) == null) {
            Json json = Json.Default;
            ScreenLocation defaultLocation = new ScreenLocation(TrackingSource.SHOP, null, null, null);
            string = json.encodeToString((KSerializer) ScreenLocation.Companion.serializer(), defaultLocation);
        }
        Json json = Json.Default;
        // Nothing here catches a failure from decodeFromString, so a malformed stored string
        // surfaces to the caller.
        return (ScreenLocation) json.decodeFromString((DeserializationStrategy) ScreenLocation.Companion.serializer(), string);
    }
}
