/*
 * Holds the second-layer inputs and lazily derives footer and items; the first access to footer
 * also computes items.
 */
package ui.secondlayer

class SecondLayerState(
    val settings: J0.a_2,
    val isNested: Boolean,
    val buttonLabels: qb.a_2,
    val theme: Wc.l,
    val parentViewModel: Sc.j_2
) {

    val footer: Lazy<Any?> = lazy(SecondLayerItemsProvider(this, 0))
    val items: Lazy<Any?> = lazy(SecondLayerItemsProvider(this, 1))
}
