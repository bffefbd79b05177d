/*
 * Written from ChatLambdaPairSerializerProvider, its only reader: the provider hands out ChatLambdaPair.INSTANCE as the
 * class's generated kotlinx serializer. Which payload it serialized is not in the tree, so this is a
 * @Serializable class without properties (guess); INSTANCE is its plugin-generated serializer.
 */
package app.coroutines

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
class ChatLambdaPair {
    companion object {
        @JvmField
        val INSTANCE: KSerializer<ChatLambdaPair> = serializer()
    }
}
