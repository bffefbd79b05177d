/*
 * Routes many one-argument callbacks through one function-reference object: switchId picks the
 * branch of invoke that runs, and receiver is cast to the object that branch calls. Most branches
 * cast input, forward it to a router or view model and return Unit. Ids 13 and 26 to 28 return a
 * result instead. Id 3 fans invalidated table ids out to wrappers held by its receiver. If
 * switchId, receiver type and input type do not match, the mismatch shows up only at call time as
 * a ClassCastException.
 */
package app.webview

import android.os.RemoteException
import androidx.lifecycle.viewModelScope
import address2.AddressFormViewModel
import auth2.AuthViewModel
import app.basket.BasketViewModel
import app.basket5.BasketWishlistViewModel
import app.cart.AppHelpers
import app.config.InfoConfigProvider
import app.customer.PreferencesStorage
import app.lock.LockScreenViewModel
import app.navigation2.AppRouter
import app.product.detail.AddToLookbookAction
import app.product.detail.ProductRecommendationsViewModel
import app.wishlist2.WishlistViewModel
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.login.AuthScreenState
import deeplink.DeepLinkParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logs as Logger
import resource.ResourceFlow
import resource.ResourceRepository
import resourceid.ResourceIdentifier
import resourcekey.ResourceKey

// One bound function reference class shared by many call sites; switchId selects the target.
class SwitchFunctionReference(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
  val switchId: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
  override fun invoke(input: Any?): Any? {
    // Several ids route to the same call: 5 and 8, 6 and 7, 9 and 12, 10 and 11, 14 and 16, 17 and
    // 18, 19 and 25, 21 and 24, and 20 with else.
    return when (switchId) {
      0 -> {
        val url = input as String
        (receiver as AppRouter).openUrl(url)
        Unit
      }
      1 -> {
        val productHandle = input as String
        (receiver as AppRouter).showProductByHandle(productHandle)
        Unit
      }
      2 -> {
        val email = input as String
        (receiver as AppRouter).openMailto(email)
        Unit
      }
      3 -> {
        @Suppress("UNCHECKED_CAST")
        val tableIds = input as Set<Int>
        val tracker = receiver as androidx.room.k_2
        val lock = tracker.e
        lock.lock()
        // The values are copied while locked and unlocked in finally, so the loop below runs
        // without holding the lock and a failed copy cannot leave it held.
        val wrappers = try {
          tracker.d.values.toList()
        } finally {
          lock.unlock()
        }
        for (wrapper in wrappers) {
          val ids = wrapper.b
          // Names of the wrapper's tables whose ids were invalidated
          val invalidatedTables: Set<String> = when (ids.size) {
            0 -> emptySet()
            // With one id the stored set d is returned whole; for ids [5], tableIds {5, 9} yields
            // d, while {9} yields nothing.
            1 -> if (tableIds.contains(ids[0])) wrapper.d else emptySet()
            else -> buildSet {
              // c is read at the same index as the matching id, so ids [4, 7] with tableIds {7}
              // adds only c[1].
              ids.forEachIndexed { index, tableId ->
                if (tableIds.contains(tableId)) {
                  add(wrapper.c[index])
                }
              }
            }
          }
          if (invalidatedTables.isNotEmpty()) {
            val client = wrapper.a.owner as androidx.room.o_2
            // When this flag is set the wrapper is skipped and the loop moves on.
            if (client.e.get()) {
              continue
            }
            try {
              client.g?.l(client.f, invalidatedTables.toTypedArray())
            } catch (e: RemoteException) {
              Logger.warn("ROOM", "Cannot broadcast invalidation", e)
            }
          }
        }
        Unit
      }
      4 -> {
        val value = (input as Number).toInt()
        val viewModel = receiver as AddressFormViewModel
        // update retries the copy until its compare-and-set succeeds, so concurrent changes to
        // other fields survive and only phoneCountryCode is replaced.
        viewModel.uiState.update { currentState -> currentState.copy(phoneCountryCode = value) }
        Unit
      }
      5 -> {
        val productState = input as ProductState
        (receiver as WishlistViewModel).onAddToCart(productState)
        Unit
      }
      6 -> {
        val productState = input as ProductState
        (receiver as WishlistViewModel).addToWishlist(productState)
        Unit
      }
      7 -> {
        val info = input as ProductState
        (receiver as WishlistViewModel).addToWishlist(info)
        Unit
      }
      8 -> {
        val walletState = input as ProductState
        (receiver as WishlistViewModel).onAddToCart(walletState)
        Unit
      }
      9 -> {
        val saveProductState = input as ProductState
        (receiver as BasketViewModel).saveForLater(saveProductState)
        Unit
      }
      10 -> {
        val removeProductState = input as ProductState
        (receiver as BasketViewModel).removeFromBasket(removeProductState)
        Unit
      }
      11 -> {
        val state = input as ProductState
        (receiver as BasketViewModel).removeFromBasket(state)
        Unit
      }
      12 -> {
        val state = input as ProductState
        (receiver as BasketViewModel).saveForLater(state)
        Unit
      }
      13 -> {
        val code = input as String
        val viewModel = receiver as LockScreenViewModel
        val lockScreenConfig = (viewModel.config as InfoConfigProvider).getInfoConfig().lockScreenConfig
        // With no lock screen config or no password, every code is rejected with false.
        if (lockScreenConfig != null && lockScreenConfig.password != null) {
          val config = (viewModel.config as InfoConfigProvider).getInfoConfig().lockScreenConfig?.password
          // Only a match is saved under lockScreenPassword, and it is saved before the result is
          // returned.
          if (code == config) {
            AppHelpers.putStringPref((viewModel.lockScreenManager.storage as PreferencesStorage).preferences, "lockScreenPassword", code)
          }
          // The result is a fresh comparison with the configured password: an equal code yields
          // true, and anything else yields false.
          code == (viewModel.config as InfoConfigProvider).getInfoConfig().lockScreenConfig?.password
        } else {
          false
        }
      }
      14 -> {
        val index = (input as Number).toInt()
        (receiver as AuthViewModel).toggleCheckbox(index)
        Unit
      }
      15 -> {
        val phoneCountryCode = (input as Number).toInt()
        (receiver as AuthViewModel).stateFlow.update { it.copy(phoneCountryCode = phoneCountryCode) }
        Unit
      }
      16 -> {
        val index = (input as Number).toInt()
        (receiver as AuthViewModel).toggleCheckbox(index)
        Unit
      }
      17 -> {
        val fields = input as AuthScreenState
        (receiver as AuthViewModel).buildFormFields(fields)
        Unit
      }
      18 -> {
        val state = input as AuthScreenState
        (receiver as AuthViewModel).buildFormFields(state)
        Unit
      }
      19 -> {
        val link = input as String
        (receiver as AppRouter).showChooseProductBundle(link)
        Unit
      }
      20 -> {
        val productId = input as String
        (receiver as AppRouter).showRestockNotification(productId)
        Unit
      }
      21 -> {
        // Null input is passed on as is here, whereas the non-null casts in other branches throw
        // on null.
        val productState = input as ProductState?
        (receiver as AppRouter).showNumberPicker(productState)
        Unit
      }
      22 -> {
        val index = (input as Number).toInt()
        (receiver as BasketWishlistViewModel).setSelectedTab(index)
        Unit
      }
      23 -> {
        val product = input as ProductState
        val viewModel = receiver as ProductRecommendationsViewModel
        // The lookbook action runs on the IO dispatcher in viewModelScope, so invoke returns
        // before it finishes, and the work is cancelled with that scope.
        viewModel.viewModelScope.launch(Dispatchers.IO) { AddToLookbookAction(viewModel, product).run() }
        Unit
      }
      24 -> {
        val quantity = input as ProductState?
        (receiver as AppRouter).showNumberPicker(quantity)
        Unit
      }
      25 -> {
        val link = input as String
        (receiver as AppRouter).showChooseProductBundle(link)
        Unit
      }
      26 -> {
        // This branch and the two after it return the call's result instead of Unit.
        val url = input as String
        (receiver as DeepLinkParser).parse(url)
      }
      27 -> {
        val identifier = input as ResourceIdentifier
        (receiver as ResourceRepository).resolve(identifier)
      }
      28 -> {
        val key = input as ResourceKey
        ResourceFlow(receiver as ResourceRepository, key)
      }
      else -> {
        // Any id outside 0 to 28, negatives included, behaves exactly like id 20.
        val productId = input as String
        (receiver as AppRouter).showRestockNotification(productId)
        Unit
      }
    }
  }
}
