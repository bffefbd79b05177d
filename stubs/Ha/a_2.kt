/*
 * Stand-in (MoEngage SDK, minified name as the tree's decompiled code uses it): the cipher
 * algorithms the SDK's storage encryption knows.
 */
package Ha

enum class a_2(val transformation: String) {
    AES_256_GCM("AES/GCM/NoPadding"),
}
