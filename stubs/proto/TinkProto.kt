/* Bridge (Tink): the keyset protos. */
package proto

typealias EncryptedKeyset = com.google.crypto.tink.proto.EncryptedKeyset
typealias Keyset = com.google.crypto.tink.proto.Keyset
typealias KeyMaterialType = com.google.crypto.tink.proto.KeyData.KeyMaterialType
typealias KeyStatusType = com.google.crypto.tink.proto.KeyStatusType
typealias OutputPrefixType = com.google.crypto.tink.proto.OutputPrefixType
