/*
 * Routes a one-argument callback to the right receiver. `invoke` casts the bound receiver and the
 * argument to the types that `arity` sets, then does one of three things: updates a view model's
 * state flow, calls a router or view-model method, or launches a coroutine block on the receiver's
 * scope. Many arities do the same work, so separate references can share this class. Any arity
 * outside 0..28 goes to the consent handler. The receiver and argument passed in must match the
 * casts for that arity, or `invoke` throws a `ClassCastException`.
 */
// Kind 26 reaches kotlinx.coroutines' internal JobNode.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bundle

import kotlinx.coroutines.JobNode as o0_2
import app.account.AccountViewModel
import app.account2.AccountDetailsViewModel
import androidx.compose.foundation.AbstractClickableNode as AbstractBase
import app.base.PendingEntryTask
import app.base.onActivated
import app.base.onDeactivated
import app.base.pendingEntries
import app.base.source
import app.di.ComponentOwner
import app.consent.ConsentType
import androidx.compose.ui.text.input.TextFieldValue
import app.navigation2.AppRouter
import app.productlist.selectProduct as selectListProduct
import app.productlist.EditorialViewModel
import app.shop.ShopViewModel
import app.shop.selectProduct
import app.shop.addToBasket
import app.shop.navigateToCategory
import app.action.SingleUseHolder
import com.dorravex.model.api.category.Category
import com.dorravex.model.api.product.ProductBundleItemState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LinkConfig
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Bound function reference shared by several call sites; [arity] selects the member that is invoked.
 */
class ActionDispatcher(
    referenceArity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReferenceImpl(referenceArity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    /**
     * Non-null casts (`Int`, `String`, `ProductState`, `Category`, `Boolean`,
     * `TextFieldValue`) throw on a null `x`. The nullable casts pass null through to the
     * target method.
     */
    override fun invoke(x: Any?) {
        when (kind) {
            0 -> {
                val state = receiver as ProductDetailViewModel
                val mul = x as Int
                state.uiState.update {
                    // Changing the step clears `selectedColor`, so a selection from the previous
                    // step is not carried over. `updateButtonState` runs only after the update has
                    // been applied.
                    it.copy(selectedBox = mul, selectedColor = null)
                }
                state.updateButtonState()
            }
            1 -> {
                val state = receiver as ProductDetailViewModel
                val mul = x as Int
                state.uiState.update {
                    // The map is copied, not mutated, so the new state is a distinct object. The
                    // key stays in the map with a null value, which marks the step as unchosen.
                    // For example, {0: a, 1: b} with `mul` 1 becomes {0: a, 1: null}.
                    // `BundleSelectionCheck` looks for exactly these null entries.
                    val newMap = it.chosenItems.toMutableMap()
                    newMap[mul] = null
                    it.copy(chosenItems = newMap)
                }
                state.updateButtonState()
            }
            2 -> {
                val state = receiver as ProductDetailViewModel
                val mul = x as ProductBundleItemState
                state.selectBundleItem(mul)
            }
            3 -> {
                val state = receiver as ProductDetailViewModel
                val mul = x as String
                state.filterBundleItems(mul)
            }
            // Does the same as arity 2.
            4 -> {
                val state = receiver as ProductDetailViewModel
                val mul = x as ProductBundleItemState
                state.selectBundleItem(mul)
            }
            5 -> {
                // Arities 5, 7, 10, 19 and 24 all open the number picker. Arities 6, 8, 11, 20 and
                // 25 all open the bundle chooser with the given string.
                val state = receiver as AppRouter
                val mul = x as ProductState?
                state.showNumberPicker(mul)

            }
            6 -> {
                val state = receiver as AppRouter
                val mul = x as String
                state.showChooseProductBundle(mul)

            }
            7 -> {
                val state = receiver as AppRouter
                val mul = x as ProductState?
                state.showNumberPicker(mul)

            }
            8 -> {
                val state = receiver as AppRouter
                val mul = x as String
                state.showChooseProductBundle(mul)

            }
            9 -> {
                val state = receiver as AppRouter
                val mul = x as String
                // This is the only arity that opens the restock notification.
                state.showRestockNotification(mul)

            }
            10 -> {
                val state = receiver as AppRouter
                val mul = x as ProductState?
                state.showNumberPicker(mul)

            }
            11 -> {
                val state = receiver as AppRouter
                val mul = x as String
                state.showChooseProductBundle(mul)

            }
            12 -> {
                val state = receiver as EditorialViewModel
                val mul = x as ProductState
                // The work runs on `Dispatchers.IO` inside `viewModelScope`, so it is cancelled
                // when the view model is cleared.
                state.viewModelScope.launch(Dispatchers.IO) { state.selectListProduct(mul) }
            }
            13 -> {
                val state = receiver as AccountViewModel
                val mul = x as LinkConfig?
                if (mul != null) {
                    // A null link leaves the state unchanged, so `navigateTo` keeps its previous
                    // value.
                    state._uiState.update {
                        it.copy(handleScreenEvent = SingleUseHolder(mul))
                    }
                }
            }
            14 -> {
                val state = receiver as AbstractBase
                val mul = x as Boolean
                val pendingEntries = state.pendingEntries
                // True activates at once. False runs the deactivation path below.
                if (mul) {
                    state.onActivated()
                } else {
                    // Each pending entry gets its own job before the collection is cleared.
                    if (state.source != null) {
                        pendingEntries.forEachValue { entry ->
                            state.coroutineScope.launch(block = PendingEntryTask(state, entry))
                        }
                    }
                    // The clear runs whether or not `source` is null. With a null source, the
                    // entries are dropped without any job being launched.
                    pendingEntries.clear()
                    // The jobs launched above are not awaited. `onDeactivated` runs while they may
                    // still be in progress.
                    state.onDeactivated()
                }
            }
            15 -> {
                val state = receiver as ShopViewModel
                val mul = x as TextFieldValue
                state.search(mul)
            }
            16 -> {
                val state = receiver as ShopViewModel
                val mul = x as Category
                // Category navigation uses the scope's default dispatcher, unlike arities 17 and
                // 18, which move to `Dispatchers.IO`.
                state.viewModelScope.launch { state.navigateToCategory(mul) }
            }
            17 -> {
                val state = receiver as ShopViewModel
                val mul = x as ProductState
                state.viewModelScope.launch(Dispatchers.IO) { state.selectProduct(mul) }
            }
            18 -> {
                val state = receiver as ShopViewModel
                val mul = x as ProductState
                state.viewModelScope.launch(Dispatchers.IO) { state.addToBasket(mul) }
            }
            19 -> {
                val state = receiver as AppRouter
                val mul = x as ProductState?
                state.showNumberPicker(mul)
            }
            20 -> {
                val state = receiver as AppRouter
                val mul = x as String
                state.showChooseProductBundle(mul)

            }
            21 -> {
                // Arities 21 to 23 repeat arities 16 to 18 exactly.
                val state = receiver as ShopViewModel
                val mul = x as Category
                state.viewModelScope.launch { state.navigateToCategory(mul) }
            }
            22 -> {
                val state = receiver as ShopViewModel
                val mul = x as ProductState
                state.viewModelScope.launch(Dispatchers.IO) { state.selectProduct(mul) }
            }
            23 -> {
                val state = receiver as ShopViewModel
                val mul = x as ProductState
                state.viewModelScope.launch(Dispatchers.IO) { state.addToBasket(mul) }
            }
            24 -> {
                val state = receiver as AppRouter
                val mul = x as ProductState?
                state.showNumberPicker(mul)

            }
            25 -> {
                val state = receiver as AppRouter
                val mul = x as String
                state.showChooseProductBundle(mul)

            }
            26 -> {
                (receiver as o0_2).invoke(x as Throwable?)
            }
            27 -> {
                val state = receiver as AccountDetailsViewModel
                val mul = x as Int
                // Both arity 27 and arity 28 write the picked dialling code (`phoneCountryCode`)
                // into the details state.
                state.uiState.update {
                    it.copy(
                        phoneCountryCode = mul,
                    )
                }
            }
            28 -> {
                val state = receiver as AccountDetailsViewModel
                val mul = x as Int
                state.uiState.update {
                    it.copy(
                        phoneCountryCode = mul,
                    )
                }
            }
            else -> (receiver as ComponentOwner).onConsent(x as ConsentType)
        }
    }

}
