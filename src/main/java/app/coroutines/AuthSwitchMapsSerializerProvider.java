/*
 * Hands out AuthSwitchMaps.INSTANCE, typed as a kotlinx KSerializer, on every serializer() call.
 */
package app.coroutines;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AuthSwitchMapsSerializerProvider {
    @NotNull
    public final KSerializer serializer() {
        return AuthSwitchMaps.INSTANCE;
    }
}
