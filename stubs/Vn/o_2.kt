/* Bridge (Kotlin stdlib, not a stand-in; obfuscated-names.md `Vn.o_2`): R8's merged exception class, here NoWhenBranchMatchedException (the Int is R8's merge kind). */
package Vn

class o_2(@Suppress("UNUSED_PARAMETER") kind: Int) : NoWhenBranchMatchedException()
