/*
 * Keeps one shared DispatcherHolder, built the first time the companion is initialised, from the
 * list serializer of strings that ListSerializer returns.
 */
package app.scope

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonTransformingSerializer

class DispatcherHolder(d: KSerializer<List<String>>) : JsonTransformingSerializer<List<String>>(d) {
    companion object {
        val instance: DispatcherHolder

        init {
            String.serializer()
            instance = DispatcherHolder(ListSerializer(String.serializer()))
        }
    }
}
