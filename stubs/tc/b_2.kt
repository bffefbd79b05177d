/*
 * Stand-in (a library class under the minified name the decompiled code uses; the library is not
 * identified, and is not on the class path): the action consent.ui.DispatchLambda kind 8 finds in
 * t5.c_2's field b and runs with no argument. Only the called member.
 */
package tc

fun interface b_2 {
    fun invoke()
}
