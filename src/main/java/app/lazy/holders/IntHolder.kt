/*
 * The initializers of the two lazy holders of this package (SerializerHolder.serializer,
 * ParserHolder.parser), written from those holders: what they made is not in the tree. Both give
 * the app's shared JSON configuration (com.dorravex.model.shared.defaultJson), which parses and
 * serializes the app's models; that both stood for it is a guess.
 */
package app.lazy.holders

import com.dorravex.model.shared.defaultJson
import kotlinx.serialization.json.Json

object IntHolder {
    @JvmField
    val serializerInitializer: () -> Json = { defaultJson }

    @JvmField
    val parserInitializer: () -> Json = { defaultJson }
}
