/*
 * Bridge (Tink 1.15 key protos, not a stand-in): T_2 = Keyset.Builder, W_2 = Keyset, V_2 =
 * Keyset.Key, Q_2 = the proto KeyTemplate, N_2 = KeyData, h0 = OutputPrefixType. Their R8 member
 * names are in stubs/app/delegate/TinkMemberNames.kt.
 */
package X8

typealias T_2 = com.google.crypto.tink.proto.Keyset.Builder

typealias W_2 = com.google.crypto.tink.proto.Keyset

typealias V_2 = com.google.crypto.tink.proto.Keyset.Key

typealias Q_2 = com.google.crypto.tink.proto.KeyTemplate

typealias N_2 = com.google.crypto.tink.proto.KeyData

typealias h0 = com.google.crypto.tink.proto.OutputPrefixType
