/* Minified names (Tink's shaded protobuf): C_2 is InvalidProtocolBufferException, o_2.a() the empty extension registry. */
package com.google.crypto.tink.shaded.protobuf

typealias C_2 = InvalidProtocolBufferException

object o_2 {
    @JvmStatic
    fun a(): ExtensionRegistryLite = ExtensionRegistryLite.getEmptyRegistry()
}
