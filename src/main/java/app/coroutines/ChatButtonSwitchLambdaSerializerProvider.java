/*
 * Hands out ChatButtonSwitchLambda.INSTANCE, typed as a kotlinx KSerializer, on every serializer()
 * call.
 */
package app.coroutines;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ChatButtonSwitchLambdaSerializerProvider {
    @NotNull
    public final KSerializer serializer() {
        return ChatButtonSwitchLambda.INSTANCE;
    }
}
