/*
 * The tap callback app.bundle.BundleContentLambda (kind 3) remembers for each variant cell of the
 * bundle's variation column: it captures nothing (kind 24 of the decompiled group), so a tap does
 * nothing.
 */
package app.variants

@Suppress("UNUSED_PARAMETER")
class VariantActionLambda(val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(variation: Any?) = Unit
}
