/*
 * Bridge (Tink, minified name): the per-thread Mac of PrfHmacJce (its ThreadLocal), built from the
 * owner's algorithm name (second) and key (third) through Tink's EngineFactory.MAC.
 */
package Y8

import app.messenger.MessengerIpcClient
import com.google.crypto.tink.subtle.EngineFactory
import java.security.GeneralSecurityException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class n_2(private val owner: MessengerIpcClient) : ThreadLocal<Mac>() {
    override fun initialValue(): Mac {
        try {
            val mac = EngineFactory.MAC.getInstance(owner.second as String)
            mac.init(owner.third as SecretKeySpec)
            return mac
        } catch (e: GeneralSecurityException) {
            throw IllegalStateException(e)
        }
    }
}
