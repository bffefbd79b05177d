/*
 * Stand-in (a library holder under the minified name that the decompiled code uses; the library is
 * not identified): DeferredAction kind 19 reads the receiver (dd.c_2) kept in its field f;
 * consent.ui.DispatchLambda kind 0 reads the error recorder (cc.a_2) kept in its field e.
 */
package ca

class g_2(val f: Any?) {
    /** The error recorder (cc.a_2) the holder hands failures to; none until the SDK sets one. */
    @JvmField
    var e: Any? = null
}
