/*
 * Hands out ChatLambdaPair.INSTANCE, typed as a kotlinx KSerializer, on every serializer() call.
 */
package app.coroutines;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ChatLambdaPairSerializerProvider {
    @NotNull
    public final KSerializer serializer() {
        return ChatLambdaPair.INSTANCE;
    }
}
