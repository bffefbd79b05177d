/*
 * Implements one Comparator whose rule is chosen by kind, with target holding whatever that rule
 * needs: a Transformer, a thread, a location, another comparator, a button group, a selector or a
 * selector function. Each branch casts target, a and b to the types its rule expects, so a
 * mismatched kind and target fails with ClassCastException at the first compare. Kinds 3 and 4
 * wrap another comparator and add a tie-breaker, so instances can be chained.
 */
package app.ui3

import app.mlkit.util.ProductUiHelpers
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.dorravex.model.config.StoreStockLocation
import com.dorravex.model.shared.OptionsSelectorItem
import com.dorravex.model.vlayout.VOptionsSelector
import function.Transformer
import androidx.compose.ui.semantics.SemanticsNode as n_2
import kotlin.reflect.jvm.internal.impl.types.KotlinType as x_2

class ItemComparator(val target: Any, val kind: Int) : Comparator<Any?> {

    /**
     * Wrapping a comparator selects kind 3 and wrapping a function selects kind 6; every other
     * kind needs the primary constructor.
     */
    constructor(comparator: Comparator<Any?>) : this(comparator, 3)
    constructor(function: (Any?) -> Any?) : this(function, 6)

    override fun compare(a: Any?, b: Any?): Int {
        return when (kind) {
            0 -> {
                val transformer = target as Transformer
                (transformer.apply(a) as Comparable<Any?>).compareTo(transformer.apply(b) as Comparable<Any?>)
            }
            1 -> {
                // Kind 1 puts the target thread last and orders the other threads by name
                // descending, so "worker" comes before "main".
                val firstThread = a as Thread
                val secondThread = b as Thread
                if (firstThread === secondThread) 0 else {
                    val crashedThread = target as Thread
                    when {
                        firstThread === crashedThread -> 1
                        secondThread === crashedThread -> -1
                        else -> secondThread.name.compareTo(firstThread.name)
                    }
                }
            }

            2 -> {
                // A missing latitude or longitude counts as 0.0, so that store's distance is
                // measured from that coordinate.
                val currentLocation = target as LatLng
                val firstDistance = ProductUiHelpers.DistancesEstimator(
                    currentLocation,
                    LatLng(
                        (a as StoreStockLocation).latitude ?: 0.0,
                        a.longitude ?: 0.0
                    )
                )
                val secondDistance = ProductUiHelpers.DistancesEstimator(
                    currentLocation,
                    LatLng(
                        (b as StoreStockLocation).latitude ?: 0.0,
                        b.longitude ?: 0.0
                    )
                )
                compareValues(firstDistance, secondDistance)
            }

            3 -> {
                var compare = (target as Comparator<Any?>).compare(
                    a,
                    b
                )
                // Ties under target are broken by the z-order of each node's layout node.
                if (compare == 0) {
                    compare = LayoutNodeOrder.compareSemanticsNodes(a as n_2, b as n_2)
                }
                compare
            }

            4 -> {
                (target as ItemComparator).compare(a, b).takeIf { it != 0 }
                    ?: (a as n_2).id.compareTo((b as n_2).id)
            }

            5 -> {
                val firstButton = a as MaterialButton
                val secondButton = b as MaterialButton
                val group = target as MaterialButtonToggleGroup
                // Unchecked buttons come first because false sorts below true, then unpressed
                // ones, then the group's child order.
                firstButton.isChecked.compareTo(secondButton.isChecked).takeIf { it != 0 }
                    ?: firstButton.isPressed.compareTo(secondButton.isPressed).takeIf { it != 0 }
                    ?: group.indexOfChild(firstButton).compareTo(group.indexOfChild(secondButton))
            }

            6 -> {
                val selector = target as (Any?) -> Any?
                String.CASE_INSENSITIVE_ORDER.compare(selector.invoke(a) as String, selector.invoke(b) as String)
            }

            7 -> {
                val firstItem = a as OptionsSelectorItem
                val secondItem = b as OptionsSelectorItem
                val optionsSelector = target as VOptionsSelector
                // If layout or keys is null the index is null, and compareValues sorts a null
                // ahead of any number.
                val index0 = optionsSelector.layout?.keys?.indexOfFirst { it == firstItem.optionIdentifier }
                val index1 = optionsSelector.layout?.keys?.indexOfFirst { it == secondItem.optionIdentifier }
                // Options missing from the layout sort last
                val compare0 = if (index0 == -1) Int.MAX_VALUE else index0
                val compare1 = if (index1 == -1) Int.MAX_VALUE else index1
                compareValues(compare0, compare1)
            }

            else -> {
                // Any other kind compares the selector's results as strings, case-sensitively,
                // after casting both items to x_2.
                val selector = target as (Any?) -> Any
                Comparator.comparing { it: x_2 -> selector.invoke(it).toString() }.compare(a as x_2, b as x_2)
            }
        }
    }
}
