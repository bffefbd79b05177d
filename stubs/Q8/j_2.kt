/* Bridge (Tink, not a stand-in): `Q8.j_2.d(template)` = Registry.newKeyData(template). */
package Q8

import com.google.crypto.tink.Registry
import com.google.crypto.tink.proto.KeyData
import com.google.crypto.tink.proto.KeyTemplate

object j_2 {
    @JvmStatic
    fun d(template: KeyTemplate): KeyData = Registry.newKeyData(template)
}
