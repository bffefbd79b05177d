/*
 * Chooses the animated sticky CTA items for a wishlist press, a cart press or neither, and writes
 * them into the PDP state flow. For wishlist and cart presses it then suspends and restores the
 * default items, so callers should launch it in a coroutine scope that may outlive the press.
 */
package app.productpage

import com.dorravex.model.theme.plp.AnimatedCtaState
import com.dorravex.model.theme.plp.AnimatedCtaButton as AnimatedCtaItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Sets the animated sticky CTA state for a wishlist or cart action, then resets it back to [default] after a delay.
 * @param isCart true when an item was added to the cart. We maintain that animation state for a longer duration
 */
internal suspend fun ProductDetailViewModel.ctaStateUpdater(
    isWishlist: Boolean,
    mutableState: MutableStateFlow<PdpState>,
    ctaAnimatedStates: Map<AnimatedCtaState, List<AnimatedCtaItem>>?,
    isCart: Boolean = false,
    default: List<AnimatedCtaItem>?
) {
    var animatedCtaItems: List<AnimatedCtaItem>? = null
    if (isWishlist) {
        val isOutOfStock = state.value.data.productState?.isOutOfStock
        // isOutOfStock is nullable. Only an explicit true picks the notify animation, so a missing
        // product state falls back to the wishlist-cart animation.
        animatedCtaItems = if (isOutOfStock == true) {
            if (ctaAnimatedStates == null) null else ctaAnimatedStates[AnimatedCtaState.PressWishlistNotifyState]
        } else {
            // Either wishlist in stock or wishlist loading
            if (ctaAnimatedStates == null) null else ctaAnimatedStates[AnimatedCtaState.PressWishlistCartState]
        }
    } else if (isCart) {
        animatedCtaItems = ctaAnimatedStates?.get(AnimatedCtaState.PressCartState)
    } else {
        // With neither flag set, the default items are published and no reset follows.
        animatedCtaItems = default
    }
    mutableState.update {
        it.copy(animatedStickyCTAState = animatedCtaItems)
    }

    // This is checked independently of isCart. If both flags are true, the wishlist items are
    // shown, then both delays run, resetting after 1 s and again at 2.5 s.
    if (isWishlist) {
        delay(timeMillis = 1000)
        mutableState.update {
            it.copy(animatedStickyCTAState = default)
        }
    }
    if (isCart) {
        delay(timeMillis = 1500)
        mutableState.update {
            it.copy(animatedStickyCTAState = default)
        }
    }
}
