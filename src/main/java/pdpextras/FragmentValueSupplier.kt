/*
 * Lazy reader of one fragment argument, by kind (app.compose.lambdas.ComposeLambda2 case 6 reads
 * kind 12 of the account fragment): the required toolbar type string ("BUNDLE_TOOLBAR_TYPE", the
 * ToolbarStyle name the router sets). A missing one throws, as the account fragments' own readers do.
 */
package pdpextras

import androidx.fragment.app.Fragment

class FragmentValueSupplier(val fragment: Fragment, val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        fragment.arguments?.get("BUNDLE_TOOLBAR_TYPE") as? String
            ?: throw IllegalArgumentException("BUNDLE_TOOLBAR_TYPE")
}
