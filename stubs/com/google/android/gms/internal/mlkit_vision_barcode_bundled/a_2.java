/*
 * Bridge (an R8-merged bag under a minified name, NOT ML Kit API; obfuscated-names.md): j is the
 * R8 outline that ends a generated toString (app.color.Color2): appends the last int value and the
 * closing character and returns the built string. Other parts call more members of a_2; add them
 * here.
 */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class a_2 {
    private a_2() {
    }

    public static String j(StringBuilder builder, int value, char close) {
        return builder.append(value).append(close).toString();
    }

    /** Exponea's trackEvent(properties, timestamp, eventType) with the properties as a map. */
    public static void t(java.util.Map<String, ?> properties, com.exponea.sdk.Exponea exponea, Double timestamp, String eventType) {
        exponea.trackEvent(new com.exponea.sdk.models.PropertiesList((java.util.Map<String, Object>) properties), timestamp, eventType);
    }

    /** local provides value (material3's ClockFace providing its dial content colour, ui.chat.compose.ContentLambda). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static androidx.compose.runtime.ProvidedValue l(Object value, androidx.compose.runtime.ProvidableCompositionLocal local) {
        return local.provides(value);
    }

    /** The app's LoadingView(theme, modifier) in its compiled form (the product detail page's loading box). */
    public static void s(com.dorravex.model.config.ThemeConfig theme, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.compose.bridge.ContentComposeCalls.LoadingView(theme, modifier, composer, changed, defaults);
    }
}
