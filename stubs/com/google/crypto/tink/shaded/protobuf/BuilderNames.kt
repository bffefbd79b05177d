/*
 * Bridge (Tink's shaded protobuf-lite, not a stand-in): `u_2` = GeneratedMessageLite.Builder. Its
 * R8 member names (c, b, a) are in stubs/app/delegate/TinkMemberNames.kt.
 */
package com.google.crypto.tink.shaded.protobuf

typealias u_2 = GeneratedMessageLite.Builder<*, *>
