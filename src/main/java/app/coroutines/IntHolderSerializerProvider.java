/*
 * Hands out IntHolder.INSTANCE, typed as a kotlinx KSerializer, on every serializer() call.
 */
package app.coroutines;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class IntHolderSerializerProvider {
    @NotNull
    public final KSerializer serializer() {
        return IntHolder.INSTANCE;
    }
}
