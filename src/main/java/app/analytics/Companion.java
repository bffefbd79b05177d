/*
 * Companion whose serializer() always returns the single shared ScreenLocationSerializer.INSTANCE.
 */
package app.analytics;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class Companion {
    @NotNull
    public final KSerializer serializer() {
        return ScreenLocationSerializer.INSTANCE;
    }
}
