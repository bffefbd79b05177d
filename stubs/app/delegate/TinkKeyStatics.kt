/*
 * Bridge (Tink 1.15 key protos, not a stand-in): the static members R8 gave Keyset.Key, which
 * DelegatingAdapter.generateKey calls as `V_2.v()`, `V_2.m(key, data)`... A Kotlin typealias cannot
 * carry Java statics, so a value V_2 in DelegatingAdapter's package holds them (a value is looked
 * up before the imported typealias X8.V_2 = Keyset.Key when the name is a call's receiver).
 * v = newBuilder(); on the message a Builder is building, m = setKeyData, p = setKeyId,
 * o = setStatus(ENABLED) (R8 folded the constant) and n = setOutputPrefixType: the private
 * setters each public Builder setter runs after copyOnWrite, called by reflection.
 */
package app.delegate

import com.google.crypto.tink.proto.KeyData
import com.google.crypto.tink.proto.KeyStatusType
import com.google.crypto.tink.proto.Keyset
import com.google.crypto.tink.proto.OutputPrefixType
import privateaccess.declaredMethod

internal object KeyStatics {
    fun v(): Keyset.Key.Builder = Keyset.Key.newBuilder()

    fun m(key: Keyset.Key, keyData: KeyData) = set(key, "setKeyData", KeyData::class.java, keyData)

    fun p(key: Keyset.Key, keyId: Int) = set(key, "setKeyId", Int::class.javaPrimitiveType!!, keyId)

    fun o(key: Keyset.Key) = set(key, "setStatus", KeyStatusType::class.java, KeyStatusType.ENABLED)

    fun n(key: Keyset.Key, prefixType: OutputPrefixType) =
        set(key, "setOutputPrefixType", OutputPrefixType::class.java, prefixType)

    private fun set(key: Keyset.Key, name: String, type: Class<*>, value: Any) {
        declaredMethod(Keyset.Key::class.java, name, type).invoke(key, value)
    }
}

internal val V_2: KeyStatics get() = KeyStatics
