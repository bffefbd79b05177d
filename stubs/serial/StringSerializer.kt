/* Bridge (kotlinx.serialization): the String serializer (`StringSerializer.instance`, kotlinx's internal StringSerializer object). */
package serial

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

object StringSerializer {
    @JvmField
    val instance: KSerializer<String> = String.serializer()
}
