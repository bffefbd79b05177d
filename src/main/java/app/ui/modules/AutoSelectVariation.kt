/*
 * When nothing is selected yet and auto-select applies, reports each option of the first in-stock
 * variation through onSelect, then marks selectedState true so later runs do nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.modules

import androidx.compose.runtime.MutableState
import com.dorravex.model.shared.OptionsSelectorItem
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.vlayout.VOptionsSelector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

// Once per selector, applies the options of the first in-stock variation when
// auto-select is enabled or there is exactly one option with one value.
internal class AutoSelectVariation(
    val selector: VOptionsSelector?,
    val items: List<OptionsSelectorItem>,
    val state: ProductState?,
    val selectedState: MutableState<Boolean>,
    val onSelect: Function2<String?, String?, Unit>,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The value argument is ignored, and only completion changes.
        return AutoSelectVariation(selector, items, state, selectedState, onSelect, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as AutoSelectVariation).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        if (!selectedState.value) {
            val autoSelectEnabled = selector?.autoSetDefaultVariation == true
            // With autoSetDefaultVariation false or null, one item with one value still qualifies,
            // but two items do not.
            val shouldAutoSelect = autoSelectEnabled || (items.size == 1 && items.get(0).optionValues.size == 1)
            if (shouldAutoSelect) {
                // A null state, null variations or no in-stock variation means onSelect is never
                // called.
                val firstAvailableVariation = state?.variations?.find {
                    it.isInStock
                }
                firstAvailableVariation?.options?.forEach { it ->
                    onSelect(it.name, it.value)
                }
            }
            // Set even when nothing was applied, so the check runs once.
            selectedState.value = true
        }
        return Unit
    }
}
