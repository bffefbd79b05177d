/*
 * Stand-in (Usercentrics SDK, minified name as the tree's decompiled code uses it; the SDK is not
 * on the class path): the recorder consent.ui.DispatchLambda kind 0 hands an SDK error (Yb.e_2) to
 * before the failure callback runs. Only the called member.
 */
package cc

fun interface a_2 {
    fun c(error: Yb.e_2)
}
