/*
 * Bridge (Tink 1.15 key protos and its shaded protobuf-lite, not a stand-in): the R8 member names
 * DelegatingAdapter's keyset code calls. On a message builder c() = its protected copyOnWrite(),
 * b = its protected instance (the message being built), both by reflection, and a() = build();
 * Keyset q() = getKeyList(), p() = getKeyCount(); Key r() = getKeyId(); KeyTemplate q() =
 * getOutputPrefixType().
 */
package app.delegate

import com.google.crypto.tink.proto.KeyTemplate
import com.google.crypto.tink.proto.Keyset
import com.google.crypto.tink.proto.OutputPrefixType
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite
import privateaccess.declaredMethod
import privateaccess.readPrivateField

private val builderClass = GeneratedMessageLite.Builder::class.java

internal fun GeneratedMessageLite.Builder<*, *>.c() {
    declaredMethod(builderClass, "copyOnWrite").invoke(this)
}

internal val GeneratedMessageLite.Builder<*, *>.b: Any?
    get() = readPrivateField(builderClass, this, "instance")

internal fun GeneratedMessageLite.Builder<*, *>.a(): Any? = build()

internal fun Keyset.q(): List<Keyset.Key> = keyList

internal fun Keyset.p(): Int = keyCount

internal fun Keyset.Key.r(): Int = keyId

internal fun KeyTemplate.q(): OutputPrefixType = outputPrefixType
