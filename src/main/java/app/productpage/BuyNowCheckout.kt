/*
 * Buy now on the product page: the view model's checkout adds the chosen variant
 * (ProductApi.checkout); once that add succeeds, the basket opens and its own Checkout starts on
 * the basket screen's view model, which creates the checkout and opens it as the basket's
 * Checkout button does. An add that is refused or fails is told on the page instead.
 */
package app.productpage

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.analytics.ScreenLocation
import app.action.SingleUseHolder
import app.base.AddToCartSuccess
import app.base.DbResult
import app.basket.BasketViewModel
import app.basket5.BasketWishlistFragment
import app.product.api.buyNowResults
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

internal fun ProductFragment.buyNow(location: ScreenLocation) {
    val activity = requireActivity()
    val router = router
    // Started undispatched, so it waits for the add's outcome before the add begins.
    activity.lifecycleScope.launch(start = CoroutineStart.UNDISPATCHED) {
        val result = buyNowResults.first()
        if (result !is AddToCartSuccess) {
            // A refusal or an error is told on the page as the add to bag's is (PdpCartResultEffect).
            result?.let { viewModel.navigationEvents.emit(SingleUseHolder(DbResult(it))) }
            return@launch
        }
        val fragments = activity.supportFragmentManager
        val basketShown = async(start = CoroutineStart.UNDISPATCHED) { fragments.awaitBasketView() }
        router.openBasket()
        val basket = basketShown.await()
        // The basket screen's view model (its content's, kept by the fragment), once it holds the cart.
        val basketViewModel = ViewModelProvider(basket)[BasketViewModel::class.java]
        basketViewModel.basketStateFlow.first { it.cartItems.isNotEmpty() }
        basketViewModel.startCheckout()
    }
    viewModel.checkout(location)
}

/** The basket screen, once its view has been created. */
private suspend fun FragmentManager.awaitBasketView(): Fragment = suspendCancellableCoroutine { continuation ->
    val callbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            if (f !is BasketWishlistFragment) return
            unregisterFragmentLifecycleCallbacks(this)
            continuation.resume(f)
        }
    }
    registerFragmentLifecycleCallbacks(callbacks, false)
    continuation.invokeOnCancellation { unregisterFragmentLifecycleCallbacks(callbacks) }
}
