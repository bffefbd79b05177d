/*
 * Adds static helpers that fill in defaults for optional arguments before delegating to
 * CartRepository's fetch methods. Each helper tests bit flags in mask to decide which optional
 * values become null. It then casts api to CartRepository, so api must be a CartRepository or the
 * call throws ClassCastException.
 */
package app.product.api;

import app.analytics.ScreenLocation;

import cart.CartRepository;

import com.dorravex.model.shared.product.ProductVariationState;

import java.util.List;

import app.api.ApiResult;

import com.dorravex.model.api.cart.CartResponse;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;


public interface ProductApi {
    // The number of lines in the stored cart, again on every change.
    Flow<Integer> getCartFlow();

    // Sends the stored cart to the cart service and emits the refreshed cart.
    Flow<ApiResult<CartResponse>> getCartRequestFlow();

    // Each set bit in mask replaces the matching optional argument with null.
    static Object fetchVariationWithDefaults(ProductApi api, String productId, ProductVariationState state, int maxAttempts,
                          String vennVaritionId, List fields, List fieldsVarity,
                          ScreenLocation location, Continuation continuation, int mask) {
        // Example: mask 0x18 (8 | 0x10) nulls variationId and fieldList but keeps fieldsVarity.
        // Bits not tested here, such as 1, 2 or 4, leave these arguments alone.
        String variationId = (mask & 8) != 0 ? null : vennVaritionId;
        List fieldList = (mask & 0x10) != 0 ? null : fields;
        List varietyList = (mask & 0x20) != 0 ? null : fieldsVarity;
        return ((CartRepository) api).addToCart(productId, state, maxAttempts, variationId, fieldList, varietyList,
                location, continuation);
    }

    // Bit 8 of mask replaces the optional variation id with null.
    static Object fetchSearchResultsWithDefaults(ProductApi api, String productId, String variationId, int maxAttempts,
                              String vennVaritionId, ScreenLocation location,
                              Continuation continuation, int mask) {
        // Other mask bits are ignored; for example, mask 9 still nulls the id because bit 8 is
        // set.
        String resolvedId = (mask & 8) != 0 ? null : vennVaritionId;
        return ((CartRepository) api).updateQuantity(productId, variationId, maxAttempts, resolvedId, location,
                continuation);
    }
}
