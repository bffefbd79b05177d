/*
 * Stand-in (unidentified minified library class; only DelegatingAdapter uses it): the delegate
 * DelegatingAdapter(16) builds as d_2(3), to which maybeDispatch forwards a code through d when
 * enabled. What d does in the library is not known from the tree, so this stand-in does nothing
 * with the code (no result is returned or invented).
 */
package Bm

class d_2(@JvmField val kind: Int) {
    fun d(code: Int) {
    }
}
