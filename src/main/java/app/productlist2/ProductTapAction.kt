/*
 * Click handlers that choose which callback to run from a configured button type or link type,
 * covering product cards, quantity pickers, subscription selection, bookings and super actions.
 * Each class is a no-argument function, so it can be passed straight in as a click handler, and it
 * captures the state and callbacks it needs when it is constructed. The booking handler checks the
 * shared MutableState selections, switches the view model's Ready state to loading, and then
 * submits the booking on the IO dispatcher.
 */
package app.productlist2

import android.widget.Toast
import com.dorravex.android.R
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.theme.booking.Choice
import com.dorravex.model.theme.plp.AnimateCtaButtonType
import com.dorravex.model.theme.plp.AnimatedCtaButton
import com.dorravex.model.theme.plp.super_cell.SuperActionDetail
import com.dorravex.model.vlayout.Selections
import com.dorravex.model.vlayout.VProductQuantityPicker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.booking.ButtonLinkerOwner
import app.booking.BookingState

class ProductTapAction(
    private val subject: ProductState?,
    private val animatedCtaButton: AnimatedCtaButton,
    private val primary: (ProductState) -> Unit,
    private val secondary: (ProductState) -> Unit,
    private val tertiary: (ProductState) -> Unit
):()->Unit {
    override fun invoke() {
        // Without a product there is nothing to pass to any callback, so the tap does nothing.
        if (this.subject == null) return
        // Cart runs secondary, Notify runs tertiary and Wishlist runs primary; any other type is
        // ignored.
        when (this.animatedCtaButton.type) {
            AnimateCtaButtonType.Cart -> { this.secondary.invoke(this.subject) }
            AnimateCtaButtonType.Notify -> { this.tertiary.invoke(this.subject) }
            AnimateCtaButtonType.Wishlist -> { this.primary.invoke(this.subject) }
            else -> {}
        }
    }
}

class QuantityPickerCtaAction(private val productState: ProductState?,private val ctaButton: VProductQuantityPicker,
    private val buyNow: () -> Unit,
    private val addToBasket: (ProductState?) -> Unit,
    private val onAction: (LinkConfig) -> Unit
):()->Unit {
    override fun invoke() {
        val ctaLink = ctaButton.ctaLink
        // A picker with no link ignores the tap; BuyNow and AddToBasket have their own callbacks,
        // and every other link type is forwarded whole to onAction.
        if (ctaLink != null) {
            when (ctaLink.type) {
                LinkConfigType.BuyNow -> this.buyNow.invoke()
                LinkConfigType.AddToBasket -> this.addToBasket.invoke(productState)
                else -> this.onAction.invoke(ctaLink)
            }
        }
    }
}

class SubscriptionSelectionAction(
    private val selectedOption: MutableState<Any?>,
    private val onProductSelectionChange: (Any?) -> Unit,
    private val productState: ProductVariationState,
    private val onVariantSelection: (Any?) -> Unit,
    private val subscriptionPlan: MutableState<Any?>,
): ()->Unit {
    override fun invoke() {
        // Subscription is marked as selected before the listeners run; then the first selling plan
        // (null when there are none) and the current subscriptionPlan value are reported.
        selectedOption.value = Selections.SUBSCRIPTION
        onProductSelectionChange.invoke(this.productState.sellingPlans.firstOrNull())
        this.onVariantSelection.invoke(this.subscriptionPlan.value)
    }
}

class ProductTapActionBookingV2(
    private val serviceName: MutableState<String?>, private val staffName: MutableState<String?>,
    private val day: MutableState<String?>, private val time: MutableState<Choice?>, private val vm: ButtonLinkerOwner
):()->Unit {
    override fun invoke() {
        // Service, staff and day are required, but time may be null, in which case a null label is
        // submitted.
        if(this.serviceName.value == null || this.staffName.value == null || this.day.value == null){
            Toast.makeText(vm.requireContext(),vm.getString(R.string.string_book_error), Toast.LENGTH_SHORT).show()
            return
        }
        val bookingViewModel = vm.viewModel
        // The selections are copied to locals at tap time, so the background coroutine submits
        // those values even if the states change afterwards.
        val selectedDuration = this.serviceName.value!!
        val selectedStoreId = this.staffName.value!!
        val selectedTimeOfDay = this.day.value!!
        val choiceLabel = this.time.value?.labelText
        // Mark the ready state as loading before the booking request runs in the background
        val bookingState = bookingViewModel.bookingState
        // This requires the current state to be BookingState.Ready, because the cast fails for any
        // other state.
        bookingState.value = (bookingState.value as BookingState.Ready).copy(isLoading = true)
        bookingViewModel.viewModelScope.launch(Dispatchers.IO) {
            bookingViewModel.submitBooking(selectedDuration, selectedStoreId, selectedTimeOfDay, choiceLabel)
        }
    }
}

class SuperActionTapAction(
    private val actionDetail: SuperActionDetail?,
    private val productState: ProductState?,
    private val onLink: (LinkConfig?) -> Unit,
    private val onAddToBasket: (ProductState) -> Unit,
    private val onWishlist: (ProductState) -> Unit
):()->Unit {
    override fun invoke() {
        // A null detail or target falls through to the else branch, so onLink receives null;
        // BuyNow also runs onAddToBasket, and product actions do nothing when productState is
        // null.
        when (actionDetail?.target?.type) {
            LinkConfigType.AddToBasket -> { if (productState != null) onAddToBasket.invoke(productState) }
            LinkConfigType.BuyNow -> { if (productState != null) onAddToBasket.invoke(productState) }
            LinkConfigType.AddToWishlist -> { if (productState != null) onWishlist.invoke(productState) }
            else -> onLink.invoke(actionDetail?.target)
        }
    }
}
